/*
 * Stand-in for the fused location provider (it needs the Google Play services app, not here),
 * backed by the platform LocationManager: the callback for location
 * updates.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
