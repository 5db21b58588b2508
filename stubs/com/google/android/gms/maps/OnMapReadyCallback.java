/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): the callback that gets the
 * map once it is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
