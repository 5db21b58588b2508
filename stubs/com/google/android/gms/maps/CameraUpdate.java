/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): a camera update; here the
 * CameraPosition to move to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
