/*
 * Stand-in for the fused location provider (it needs the Google Play services app, not here),
 * backed by the platform LocationManager: the entry point
 * (LocationServices), under the short name the app uses: a(context) gives the client.
 */
package c.e.b.b.h;

import android.content.Context;

public final class c_2 {
    public static a_2 a(Context context) {
        return new a_2(context);
    }
}
