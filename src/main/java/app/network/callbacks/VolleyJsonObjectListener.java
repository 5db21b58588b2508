package app.network.callbacks;

import com.android.volley.Response;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

import org.json.JSONObject;

public class VolleyJsonObjectListener implements Response.Listener<JSONObject> {

    public final VolleyActivity activity;

    public VolleyJsonObjectListener(VolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {

        // Any response other than a JSONObject throws ClassCastException, and a null one
        // throws at toString.
        activity.textView.setText(response.toString());
    }
}
