/*
 * Stand-in for the fused location provider (it needs the Google Play services app, not here),
 * backed by the platform LocationManager: locations, oldest first, in
 * field b_4 as the app reads it.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> b_4;

    public LocationResult(List<Location> locations) {
        this.b_4 = locations;
    }
}
