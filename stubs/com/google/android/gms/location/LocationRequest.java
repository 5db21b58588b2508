/*
 * Stand-in for the fused location provider (it needs the Google Play services app, not here),
 * backed by the platform LocationManager: a request for updates.
 */
package com.google.android.gms.location;

public class LocationRequest {
    public long interval = 3600000L;
}
