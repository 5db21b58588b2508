/*
 * Stand-in for the fused location provider (it needs the Google Play services app, not here),
 * backed by the platform LocationManager: the client
 * (FusedLocationProviderClient), under the short name the app uses. b() is the last location,
 * a(request, callback, looper) starts updates and a(callback) stops them.
 */
package c.e.b.b.h;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import c.e.b.b.l.i0;
import c.e.b.b.l.j_2;

@SuppressLint("MissingPermission")
public class a_2 {
    private final LocationManager manager;
    private final Map<b_2, LocationListener> listeners = new HashMap<>();

    a_2(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public j_2<Location> b() {
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last == null)
            last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        return i0.completed(last);
    }

    public j_2<Void> a(LocationRequest request, b_2 callback, Looper looper) {
        a(callback);
        LocationListener listener = location -> callback.onLocationResult(
                new LocationResult(Collections.singletonList(location)));
        listeners.put(callback, listener);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener,
                looper != null ? looper : Looper.getMainLooper());
        return i0.completed(null);
    }

    public j_2<Void> a(b_2 callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null)
            manager.removeUpdates(listener);
        return i0.completed(null);
    }
}
