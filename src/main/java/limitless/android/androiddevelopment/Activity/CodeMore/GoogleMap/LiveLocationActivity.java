package limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap;

import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.runtime.AppUtils;
import app.runtime.nc1;
import c.e.b.b.i.d_2;
import c.e.b.b.i.i.c_2;
import c.e.b.b.l.g_2;
import c.e.b.b.l.i0;
import c.e.b.b.l.j_2;
import c.e.b.b.l.l;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class LiveLocationActivity extends BaseActivity implements d_2 {
    public c.e.b.b.h.a_2 fusedLocationClient;
    /**
     * One result can carry several locations. Each is drawn in order, so a batch adds several
     * markers and the camera ends on the last.
     */
    public c.e.b.b.h.b_2 locationCallback = new c.e.b.b.h.b_2() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            for (Location location : locationResult.b_4) {
                LiveLocationActivity.this.showLocation(location);
            }
        }
    };
    /**
     * Null until a(...) stores the map. Until then, showLocation drops locations instead of
     * queuing them.
     */
    public c.e.b.b.i.b_2 map;
    public SupportMapFragment mapFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_location);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        fusedLocationClient = c.e.b.b.h.c_2.a(this);
        // Places has to be initialized with the key before a client is created.
        Places.initialize(this, getString(R.string.map_key));
        Places.createClient(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mapFragment.a((d_2) this);
        // Updates start only when both location permissions are held. Otherwise they are requested
        // with code 121, which onRequestPermissionsResult must match.
        if (AppUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION") && AppUtils.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            requestLocation();
        } else {
            AppUtils.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 121);
        }
    }

    public void onPause() {
        super.onPause();
        // Passes the same callback object that requestLocation registered.
        fusedLocationClient.a(this.locationCallback);
    }

    public void onResume() {
        super.onResume();
        // Registers again what onPause removed; a callback already registered is replaced.
        if (AppUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION") && AppUtils.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            this.fusedLocationClient.a(new LocationRequest(), this.locationCallback, null);
        }
    }

    public final void requestLocation() {
        // Shows the task's result when it succeeds, then registers locationCallback for further
        // results with a default LocationRequest.
        j_2<Location> lastLocationTask = this.fusedLocationClient.b();
        g_2 lastLocationListener = new g_2() {
            @Override
            public void onSuccess(Object result) {
                Location location = (Location) result;
                LiveLocationActivity.this.showLocation(location);
            }
        };
        i0<Location> lastLocationTaskImpl = (i0) lastLocationTask;
        lastLocationTaskImpl.a(l.a, lastLocationListener);
        this.fusedLocationClient.a(new LocationRequest(), this.locationCallback, null);
    }

    private void showLocation(Location location) {
        // Every call adds a new marker and leaves earlier ones on the map. The last known location
        // is null when there is no cached fix.
        if (this.map != null && location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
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
                throw new c_2(e);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 121) {
            // An empty result, as after a cancelled request, counts as denied. Only the first
            // permission's result is checked, and 0 means granted. A denial closes the screen.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                AppUtils.showCardToast(this, getString(R.string.permission_denied));
                finish();
            } else {
                requestLocation();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void a(c.e.b.b.i.b_2 googleMap) {
        this.map = googleMap;
    }
}
