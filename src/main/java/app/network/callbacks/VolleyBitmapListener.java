/*
 * Shows each bitmap a Volley request delivers in the image view of the VolleyActivity given at
 * construction, replacing whatever image it held.
 */
package app.network.callbacks;

import android.graphics.Bitmap;

import com.android.volley.Response;

import limitless.android.androiddevelopment.Activity.Basic.Network.VolleyActivity;

public class VolleyBitmapListener implements Response.Listener<Bitmap> {

    /**
     * A strong reference, kept for as long as the request holds this listener.
     */
    public final VolleyActivity activity;

    public VolleyBitmapListener(VolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Bitmap response) {

        activity.imageView.setImageBitmap(response);
    }
}
