/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): the map. It keeps its markers,
 * camera and style.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraPosition cameraPosition;
    public MapStyleOptions style;
    private Runnable onChange;

    public GoogleMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public Object addMarker(MarkerOptions options) {
        if (options.getPosition() == null)
            throw new IllegalArgumentException("no position in marker options");
        markers.add(options);
        onChange.run();
        return options;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        onChange.run();
    }

    public boolean setMapStyle(MapStyleOptions options) {
        style = options;
        onChange.run();
        // Any non-null text succeeds and null throws; the SDK parses the JSON and lets null clear
        // styling.
        return options.json != null;
    }
}
