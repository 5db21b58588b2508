package app.network.callbacks;

import c.a.b.r;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

import org.json.JSONArray;

public class VolleyJsonArrayListener implements r.b_2 {

    public final VolleyActivity activity;

    public VolleyJsonArrayListener(VolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object v_response) {

        // Any response other than a JSONArray throws ClassCastException here, and a null one
        // throws at toString.
        JSONArray displayResponse = (JSONArray) v_response;
        activity.textView.setText(displayResponse.toString());
    }
}
