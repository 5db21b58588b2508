package app.ui;

import android.view.View;
import android.view.animation.RotateAnimation;

import okhttp3.HttpUrl;

public class HttpUtils {

    /**
     * The match is exact and case-sensitive, so "post" gives false, and a null method throws.
     */
    public static boolean hasRequestBody(String method) {
        return method.equals("POST")
                || method.equals("PATCH")
                || method.equals("PUT")
                || method.equals("DELETE")
                || method.equals("MOVE");
    }

    /**
     * Anything other than GET or HEAD counts, including OPTIONS and unknown method names.
     */
    public static boolean isNonReadMethod(String method) {
        return !method.equals("GET")
                && !method.equals("HEAD");
    }

    // Path of the URL, followed by its query when there is one
    public static String fullUrl(HttpUrl request) {
        String url = request.encodedPath();
        String query = request.encodedQuery();
        return query != null ? (url + '?' + query) : url;
    }

    // Rotates the view around its own center and keeps the final angle
    public static void rotateView(View view, int angle, int duration) {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f is half the view's size; each call
        // starts again from 0 degrees.
        RotateAnimation rotate = new RotateAnimation(0.0f, angle, 1, 0.5f, 1, 0.5f);
        rotate.setDuration(duration);
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
    }

}
