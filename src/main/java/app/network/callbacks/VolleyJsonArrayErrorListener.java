package app.network.callbacks;

import c.a.b.r;
import c.a.b.w;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

public class VolleyJsonArrayErrorListener implements r.a_2 {

    public final VolleyActivity activity;

    public VolleyJsonArrayErrorListener(VolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(w error) {

        // The view shows only the localized message, and the error object is not kept.
        activity.textView.setText(error.getLocalizedMessage());
    }
}
