/*
 * Robolectric tests for the three map screens check what each activity handed to its map: markers,
 * camera position and style. Each check idles the main looper first, since the map arrives through
 * an asynchronous callback. The live-location tests grant both location permissions, enable the
 * GPS provider and feed fixes through the shadow LocationManager. The last test grants nothing, so
 * it reaches the request and denial path.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap.DarkStyleMapActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap.LiveLocationActivity;
import limitless.android.androiddevelopment.Activity.CodeMore.GoogleMap.SimpleMapsActivity;
import limitless.android.androiddevelopment.CardToasts;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
    @Test
    public void simpleMapMarksNewYorkAndCentresOnIt() {
        SimpleMapsActivity activity = Robolectric.setupActivity(SimpleMapsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The first marker must be titled New York, sit at exactly the given latitude (delta 0)
        // and carry the app's marker icon. The camera must target that same position at zoom 15.
        MarkerOptions marker = activity.map.markers.get(0);
        assertEquals("New York", marker.getTitle());
        assertEquals(40.773441704175674d, marker.getPosition().latitude, 0);
        assertEquals(R.drawable.ic_map_marker_64dp, marker.getIcon().resourceId);
        assertEquals(marker.getPosition(), activity.map.cameraPosition.target);
        assertEquals(15f, activity.map.cameraPosition.zoom, 0);
    }

    @Test
    public void darkMapAppliesTheStyleFromTheAssets() {
        DarkStyleMapActivity activity = Robolectric.setupActivity(DarkStyleMapActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.gms.maps.SupportMapFragment fragment = (com.google.android.gms.maps.SupportMapFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.map);
        // The map is fetched from the fragment again with getMapAsync and caught in a one-slot
        // array, because a lambda can only write into an effectively final holder. The idle
        // delivers it, and the style JSON it received must contain the #212121 colour entry from
        // the asset.
        com.google.android.gms.maps.GoogleMap[] map = new com.google.android.gms.maps.GoogleMap[1];
        fragment.getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map[0].style.json.contains("\"color\": \"#212121\""));
    }

    /**
     * Builds a GPS-provider fix at the given coordinates, stamped with the current wall-clock
     * time.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void liveLocationMarksTheLastLocationAndEachUpdate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix is simulated before the activity exists, so it can only reach the map as the
        // last known location: one marker, with the camera at 48.85. A later fix must add a second
        // marker and move the camera to 51.5, so markers accumulate rather than being replaced.
        shadowOf(manager).simulateLocation(at(48.85, 2.35));
        LiveLocationActivity activity = Robolectric.setupActivity(LiveLocationActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.map.markers.size());
        assertEquals(48.85, activity.map.cameraPosition.target.latitude, 1e-9);

        shadowOf(manager).simulateLocation(at(51.5, -0.12));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.map.markers.size());
        assertEquals(51.5, activity.map.cameraPosition.target.latitude, 1e-9);
    }

    @Test
    public void liveLocationWithoutACachedFixWaitsAndResumesAfterAPause() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        org.robolectric.android.controller.ActivityController<LiveLocationActivity> controller =
                Robolectric.buildActivity(LiveLocationActivity.class).setup();
        LiveLocationActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no cached fix, the map must start with no marker at all.
        assertEquals(0, activity.map.markers.size());

        // After a pause and resume, the activity must be listening again, so a new fix yields the
        // first marker.
        controller.pause().resume();
        shadowOf(manager).simulateLocation(at(51.5, -0.12));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.map.markers.size());
    }

    @Test
    public void liveLocationAsksForBothPermissionsAndClosesOnDenial() {
        // With no permissions granted, setup must request both location permissions in one call
        // under code 121. Refusing the fine one must toast and finish the activity.
        LiveLocationActivity activity = Robolectric.setupActivity(LiveLocationActivity.class);
        assertEquals(121, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        activity.onRequestPermissionsResult(121, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals("Permission denied", CardToasts.latest());
        assertTrue(activity.isFinishing());
    }
}
