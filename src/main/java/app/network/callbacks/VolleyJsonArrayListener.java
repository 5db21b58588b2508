package app.network.callbacks;

import com.android.volley.Response;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

import org.json.JSONArray;

public class VolleyJsonArrayListener implements Response.Listener<JSONArray> {

    public final VolleyActivity activity;

    public VolleyJsonArrayListener(VolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {

        // Any response other than a JSONArray throws ClassCastException, and a null one
        // throws at toString.
        activity.textView.setText(response.toString());
    }
}
