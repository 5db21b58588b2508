/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): a marker to add, with the
 * short field names the app sets: b_4 position, c_4 title, e icon.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng b_4;
    public String c_4;
    public c.e.b.b.i.i.a_2 e;
}
