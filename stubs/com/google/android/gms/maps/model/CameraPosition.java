/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): where the camera looks.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null)
            throw new NullPointerException("camera target must not be null.");
        this.target = target;
        this.zoom = zoom;
        // No range check; the SDK rejects a tilt outside 0 to 90 degrees.
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
