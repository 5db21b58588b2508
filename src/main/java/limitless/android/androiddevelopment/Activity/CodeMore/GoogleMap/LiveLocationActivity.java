/*
 * Follows the device's location on a map, dropping a marker and centering the camera at each fix
 * it receives. onCreate starts the asynchronous map load and, if both location permissions are
 * held, calls requestLocation; otherwise it asks for them with request code 121 and continues in
 * onRequestPermissionsResult. requestLocation feeds the last known fix and then a stream of
 * updates into showLocation, which draws only once onMapReady has stored the map. onPause stops
 * the updates, and onResume starts them again when the permissions are still held.
 */
package limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;

import app.runtime.AppUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.libraries.places.api.Places;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class LiveLocationActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Created in onCreate and shared by requestLocation, onPause and onResume for starting and
     * stopping updates.
     */
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * A single shared instance, so that removeLocationUpdates in onPause unregisters exactly what
     * was registered; a result may carry several locations, and each is passed to showLocation in
     * order, adding one marker apiece.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            for (Location location : locationResult.getLocations()) {
                LiveLocationActivity.this.showLocation(location);
            }
        }
    };
    /**
     * Null until onMapReady stores the map. Until then, showLocation drops locations instead of
     * queuing them.
     */
    public GoogleMap map;
    public SupportMapFragment mapFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_location);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Initializes the Places SDK with the key stored in the map_key string resource.
        Places.initialize(this, getString(R.string.map_key));
        Places.createClient(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mapFragment.getMapAsync(this);
        if (AppUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) && AppUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestLocation();
        } else {
            // The answer arrives in onRequestPermissionsResult under this same code 121.
            AppUtils.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 121);
        }
    }

    public void onPause() {
        super.onPause();
        // Stops location delivery while the screen is not in the foreground.
        fusedLocationClient.removeLocationUpdates(this.locationCallback);
    }

    public void onResume() {
        super.onResume();
        // Registers again what onPause removed; a callback already registered is replaced.
        if (AppUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) && AppUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            this.fusedLocationClient.requestLocationUpdates(new LocationRequest(), this.locationCallback, null);
        }
    }

    public final void requestLocation() {
        // The cached fix is shown at once, so a marker can appear before the first live update.
        Task<Location> lastLocationTask = this.fusedLocationClient.getLastLocation();
        OnSuccessListener<Location> lastLocationListener = new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                LiveLocationActivity.this.showLocation(location);
            }
        };
        // MAIN_THREAD runs the listener on the UI thread, where the map may be changed.
        lastLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, lastLocationListener);
        // A null looper delivers callbacks on the calling thread's looper, which here is the main
        // thread.
        this.fusedLocationClient.requestLocationUpdates(new LocationRequest(), this.locationCallback, null);
    }

    private void showLocation(Location location) {
        // Every call adds a new marker and leaves earlier ones on the map. The last known location
        // is null when there is no cached fix.
        if (this.map != null && location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title(getString(R.string.newyork));
            markerOptions.icon(AppUtils.bitmapDescriptorFromResource(R.drawable.ic_map_marker_64dp));
            this.map.addMarker(markerOptions);
            // Zoom 15 centers close in on the fix; the camera jumps without animation because
            // moveCamera is used rather than animateCamera.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f);
            this.map.moveCamera(cameraUpdate);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 121) {
            // An empty result, as after a cancelled request, counts as denied. Only the first
            // permission's result is checked. A denial closes the screen.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AppUtils.showCardToast(this, getString(R.string.permission_denied));
                finish();
            } else {
                requestLocation();
            }
        }
        // Every request code, not only 121, is passed on to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onMapReady(GoogleMap googleMap) {
        // Only stores the map; nothing received earlier is replayed, so the first marker comes
        // from the next location delivered.
        this.map = googleMap;
    }
}
