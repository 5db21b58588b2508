/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): the factory that makes bitmap
 * descriptors.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
