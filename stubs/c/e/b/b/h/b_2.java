/*
 * Stand-in for the fused location provider (it needs the Google Play services app, not here),
 * backed by the platform LocationManager: the callback for location
 * updates (LocationCallback), under the short name the app uses.
 */
package c.e.b.b.h;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {
    public void onLocationResult(LocationResult result) {
    }
}
