/*
 * Shows a map and restyles it with a JSON style read from the app's assets once the map is ready.
 */
package limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap;

import android.os.Bundle;
import android.view.MenuItem;

import app.runtime.AppUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class DarkStyleMapActivity extends BaseActivity implements OnMapReadyCallback {
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The style is applied here rather than in onCreate because the GoogleMap object exists
        // only after getMapAsync calls back.
        MapStyleOptions styleOptions = new MapStyleOptions(AppUtils.readAsset(getAssets(), "MapStyle/dark.json"));
        googleMap.setMapStyle(styleOptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dark_style_map);
        // The toolbar must be installed as the action bar first, or getSupportActionBar would have
        // no bar to return.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The item is still passed to super after finishing, and super's result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
