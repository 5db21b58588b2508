/*
 * Shows a map and, once it is ready, puts a marker with a custom icon at one fixed coordinate and
 * moves the camera there. onCreate installs the toolbar, enables the up arrow and asks the map
 * fragment for the map, so all drawing waits for onMapReady.
 */
package limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap;

import android.os.Bundle;
import android.view.MenuItem;

import app.runtime.AppUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class SimpleMapsActivity extends BaseActivity implements OnMapReadyCallback {
    public GoogleMap map;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // Fixed latitude and longitude in degrees; the marker title comes from the newyork string
        // resource.
        LatLng latLng = new LatLng(40.773441704175674d, -73.97169564529764d);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(getString(R.string.newyork));
        markerOptions.icon(AppUtils.bitmapDescriptorFromResource(R.drawable.ic_map_marker_64dp));
        this.map.addMarker(markerOptions);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f);
        // Zoom level 15, where each step up doubles the map scale; moveCamera jumps there without
        // animation.
        this.map.moveCamera(cameraUpdate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_simple);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing on the up arrow still hands the item to super, whose result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
