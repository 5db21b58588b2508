/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): a RemoteException from the map's
 * delegate, rethrown unchecked, under the short name the app calls.
 */
package c.e.b.b.i.i;

import android.os.RemoteException;

public final class c_2 extends RuntimeException {
    public c_2(RemoteException cause) {
        super(cause);
    }
}
