package app.network.callbacks;

import com.android.volley.Response;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

import org.json.JSONArray;

public class VolleyJsonArrayListener implements Response.Listener {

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
