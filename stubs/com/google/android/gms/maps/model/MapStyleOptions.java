/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): a map style as JSON text.
 */
package com.google.android.gms.maps.model;

public final class MapStyleOptions {
    public final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }
}
