package app.network.callbacks;

import com.android.volley.Response;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

import org.json.JSONObject;

public class VolleyJsonObjectListener implements Response.Listener {

    public final VolleyActivity activity;

    public VolleyJsonObjectListener(VolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object v_response) {

        // Any response other than a JSONObject throws ClassCastException here, and a null one
        // throws at toString.
        JSONObject displayResponse = (JSONObject) v_response;
        activity.textView.setText(displayResponse.toString());
    }
}
