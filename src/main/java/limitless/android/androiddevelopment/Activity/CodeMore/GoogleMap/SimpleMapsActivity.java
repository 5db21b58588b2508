package limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.runtime.AppUtils;
import app.runtime.nc1;
import c.e.b.b.i.d_2;
import c.e.b.b.i.i.c_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

/**
 * Shows one fixed point on the map with a marker and centres the camera on it.
 */
public class SimpleMapsActivity extends BaseActivity implements d_2 {
    public c.e.b.b.i.b_2 map;

    @Override
    public void a(c.e.b.b.i.b_2 googleMap) {
        this.map = googleMap;
        LatLng latLng = new LatLng(40.773441704175674d, -73.97169564529764d);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.b_4 = latLng;
        markerOptions.c_4 = getString(R.string.newyork);
        markerOptions.e = AppUtils.bitmapDescriptorFromResource(R.drawable.ic_map_marker_64dp);
        this.map.a(markerOptions);
        c.e.b.b.i.a_2 cameraUpdate = nc1.a(latLng, 15.0f);
        // Move the camera through the map's remote delegate
        try {
            this.map.a.v(cameraUpdate.a);
        } catch (RemoteException e) {
            // A failed camera move is rethrown wrapped, not dropped.
            throw new c_2(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_simple);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The toolbar is set first so this call gets its action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).a((d_2) this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
