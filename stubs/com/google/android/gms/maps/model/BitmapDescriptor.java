/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): a bitmap descriptor; here the
 * drawable resource id, which the stand-in map keeps.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
