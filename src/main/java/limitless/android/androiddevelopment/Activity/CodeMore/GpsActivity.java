/*
 * Shows the GPS layout and makes sure fine location permission is held, asking for it on start
 * when missing and closing the screen if the request is refused.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.pm.PackageManager;
import android.os.Bundle;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class GpsActivity
        extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult to pick out this screen's location request.
     */
    public int locationPermissionRequestCode = 2003;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (!AppUtils.hasPermission(
                this, ACCESS_FINE_LOCATION)) {
            AppUtils.requestPermission(
                    this, ACCESS_FINE_LOCATION,
                    locationPermissionRequestCode
            );
        }

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        if (requestCode == locationPermissionRequestCode) {
            // Any result other than granted closes the screen; an empty array, as from a cancelled
            // request, leaves it open.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AppUtils.showCardToast(
                        this, getString(R.string.location_permission_denied)
                );
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
