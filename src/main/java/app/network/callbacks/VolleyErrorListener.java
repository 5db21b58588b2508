/*
 * Shows a failed Volley request's error message in the VolleyActivity text view.
 */
package app.network.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

public class VolleyErrorListener implements Response.ErrorListener {

    public final VolleyActivity activity;

    public VolleyErrorListener(VolleyActivity activity) {
        this.activity = activity;
    }

    /**
     * getLocalizedMessage can be null. setText(null) then leaves the view empty, which still
     * replaces any earlier text.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

        // The view shows only the localized message, and the error object is not kept.
        activity.textView.setText(error.getLocalizedMessage());
    }
}
