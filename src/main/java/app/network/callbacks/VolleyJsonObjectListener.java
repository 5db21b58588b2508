package app.network.callbacks;

import c.a.b.r;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

import org.json.JSONObject;

public class VolleyJsonObjectListener implements r.b_2 {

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
