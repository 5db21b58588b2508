/*
 * Puts each string body a Volley request delivers into the text view of the VolleyActivity given
 * at construction, replacing its previous text.
 */
package app.network.callbacks;

import com.android.volley.Response;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

public class VolleyStringListener implements Response.Listener<String> {

    public final VolleyActivity activity;

    public VolleyStringListener(VolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        activity.textView.setText(response);
    }
}
