/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): the factory that makes bitmap
 * descriptors. A descriptor of a resource carries the resource id, which the stand-in map keeps.
 */
package com.google.android.gms.maps.model.internal;

import android.os.RemoteException;

public class BitmapDescriptorFactoryDelegate {
    public Object zza(int resourceId) throws RemoteException {
        return resourceId;
    }
}
