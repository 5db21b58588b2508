package app.network.callbacks;

import c.a.b.r;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

public class VolleyStringListener implements r.b_2 {

    public final VolleyActivity activity;

    public VolleyStringListener(VolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object v_response) {

        // A non-String response throws ClassCastException. The text replaces whatever the view
        // showed.
        String displayResponse = (String) v_response;
        activity.textView.setText(displayResponse);
    }
}
