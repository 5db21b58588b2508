/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): the map (GoogleMap), under
 * the short name the app uses. It keeps its markers, camera and style; field a is the delegate
 * that moves the camera and sets the style.
 */
package c.e.b.b.i;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final Delegate a = new Delegate();
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraPosition cameraPosition;
    public MapStyleOptions style;
    private Runnable onChange;

    public b_2(Runnable onChange) {
        this.onChange = onChange;
    }

    public Object a(MarkerOptions options) {
        if (options.b_4 == null)
            throw new IllegalArgumentException("no position in marker options");
        markers.add(options);
        onChange.run();
        return options;
    }

    public class Delegate {
        public void v(Object update) throws RemoteException {
            cameraPosition = (CameraPosition) update;
            onChange.run();
        }

        public boolean a(MapStyleOptions options) throws RemoteException {
            style = options;
            onChange.run();
            return options.json != null;
        }
    }
}
