package limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.runtime.AppUtils;
import c.e.b.b.i.d_2;
import c.e.b.b.i.i.c_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class DarkStyleMapActivity extends BaseActivity implements d_2 {
    @Override
    public void a(c.e.b.b.i.b_2 googleMap) {
        // MapStyleOptions takes the style JSON as text. The path is under the app's assets, so
        // renaming that file breaks this line.
        MapStyleOptions styleOptions = new MapStyleOptions(AppUtils.readAsset(getAssets(), "MapStyle/dark.json"));
        // Apply the style through the map's remote delegate
        try {
            googleMap.a.a(styleOptions);
        } catch (RemoteException e) {
            // A failed remote call is rethrown wrapped rather than ignored.
            throw new c_2(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dark_style_map);
        // The toolbar is installed first so the next line gets its action bar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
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
