/*
 * Robolectric tests drive the Bluetooth and audio-recorder screens through their widgets and check
 * the effects on shadowed platform objects: the default BluetoothAdapter, the toasts recorded by
 * CardToasts, the latest dialog, and the recorder and player the activity holds. Every test starts
 * with the four permissions granted by the @Before method, so screens open without asking. The
 * recorder test then denies permissions one at a time to reach the request paths. Broadcasts and
 * posted work only take effect after the main looper is idled, so dialog and discovery checks are
 * preceded by an idle.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

import limitless.android.androiddevelopment.CardToasts;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * Runs before every test, so each activity starts with location, microphone and storage access
     * already given; a test that needs a request path must deny a permission afterwards.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void bluetoothSwitchMirrorsAndSetsTheAdapter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter is enabled before the activity is built, so the switch must come up
        // checked from the adapter's state. Toggling the switch must then turn the real adapter
        // off and on again, not just the widget.
        shadowOf(adapter).setEnabled(true);
        BluetoothActivity activity = Robolectric.setupActivity(BluetoothActivity.class);
        assertTrue(activity.bluetoothSwitch.isChecked());
        activity.bluetoothSwitch.setChecked(false);
        assertFalse(adapter.isEnabled());
        activity.bluetoothSwitch.setChecked(true);
        assertTrue(adapter.isEnabled());
    }

    @Test
    public void bluetoothRenameAndPairedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothActivity activity = Robolectric.setupActivity(BluetoothActivity.class);
        // An empty name must be refused with an error on the field. A padded name must be trimmed
        // before it reaches the adapter, so " Phone " ends up as "Phone".
        activity.nameEditText.setText("");
        activity.findViewById(R.id.button_change).performClick();
        assertEquals("Error", activity.nameEditText.getError().toString());
        activity.nameEditText.setText(" Phone ");
        activity.findViewById(R.id.button_change).performClick();
        assertEquals("Done successfully", CardToasts.latest());
        assertEquals("Phone", adapter.getName());

        // With the adapter on and no bonded devices, the click only toasts. Once one bonded device
        // exists, the same click must show a dialog whose message begins with a name line and then
        // an address line, joined by the platform line separator.
        activity.pairedTextView.performClick();
        assertEquals("No paired devices", CardToasts.latest());
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Speaker");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        activity.pairedTextView.performClick();
        // Idling runs anything the click posted before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Name : Speaker" + System.lineSeparator() + "Address : 00:11:22:33:44:55"));

        // With the adapter off, the same click must only toast, even though a bonded device is
        // still present.
        shadowOf(adapter).setEnabled(false);
        activity.pairedTextView.performClick();
        assertEquals("Bluetooth is off", CardToasts.latest());
    }

    @Test
    public void bluetoothDiscoveryFillsTheChooserOrSaysNotFound() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothActivity activity = Robolectric.setupActivity(BluetoothActivity.class);
        // The first click starts a scan, and a finish broadcast with nothing found must toast Not
        // found. Broadcasts go through the activity's own context so a receiver it registered gets
        // them, and idling delivers them.
        activity.devicesTextView.performClick();
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not found", CardToasts.latest());

        // A second scan collects two found devices before it finishes. The chooser must list the
        // named one first and the unnamed one, shown by its address, last.
        activity.devicesTextView.performClick();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(device).setName("Headset");
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // A device without a name is listed by its address.
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, ShadowBluetoothDevice.newInstance("00:11:22:33:44:77")));
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Finished", CardToasts.latest());
        android.app.AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Headset", chooser.getListView().getAdapter().getItem(0));
        android.widget.ListAdapter items = chooser.getListView().getAdapter();
        assertEquals("00:11:22:33:44:77", items.getItem(items.getCount() - 1));
    }

    @Test
    public void audioRecorderPermissionPathsAndButtons() {
        // With every permission granted, the recorder exists right after setup. Start must leave
        // only Stop enabled, and Stop must re-enable Start and Play.
        AudioRecorderActivity activity = Robolectric.setupActivity(AudioRecorderActivity.class);
        assertNotNull(activity.recorder);
        activity.startButton.performClick();
        assertFalse(activity.startButton.isEnabled());
        assertFalse(activity.playButton.isEnabled());
        assertTrue(activity.stopButton.isEnabled());
        activity.stopButton.performClick();
        assertTrue(activity.startButton.isEnabled());
        assertTrue(activity.playButton.isEnabled());
        assertFalse(activity.stopButton.isEnabled());

        // The shadow player needs media info for the recorded file's path before it can play it.
        // With 1000 ms of media, idling two seconds lets playback complete, after which the button
        // must read Play again and Start must be enabled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.outputPath), new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity.playButton.performClick();
        assertEquals("Stop", activity.playButton.getText().toString());
        assertFalse(activity.startButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("Play", activity.playButton.getText().toString());
        assertTrue(activity.startButton.isEnabled());

        // With only the microphone denied, the next activity must request it under code 4521. A
        // refusal (-1, PackageManager.PERMISSION_DENIED) must toast and finish the activity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecorderActivity denied = Robolectric.setupActivity(AudioRecorderActivity.class);
        assertEquals(4521, shadowOf(denied).getLastRequestedPermission().requestCode);
        denied.onRequestPermissionsResult(4521, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        assertEquals("Permission denied", CardToasts.latest());
        assertTrue(denied.isFinishing());

        // With neither permission, one request asks for all three at once.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Microphone and storage are both denied now, so the request goes out under code 201.
        // Granting both and then delivering 0 (PERMISSION_GRANTED) for each requested permission
        // must create the recorder and keep the activity open.
        AudioRecorderActivity neither = Robolectric.setupActivity(AudioRecorderActivity.class);
        assertEquals(201, shadowOf(neither).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        neither.onRequestPermissionsResult(201, shadowOf(neither).getLastRequestedPermission().requestedPermissions,
                new int[]{0, 0, 0});
        assertNotNull(neither.recorder);
        assertFalse(neither.isFinishing());
    }

    @Test
    public void audioRecorderLetsTheMicrophoneAndPlayerGoWhenClosed() {
        org.robolectric.android.controller.ActivityController<AudioRecorderActivity> controller =
                Robolectric.buildActivity(AudioRecorderActivity.class).setup();
        AudioRecorderActivity activity = controller.get();
        activity.startButton.performClick();
        // The recorder and player are captured before teardown because the checks read their
        // shadows after destroy. Pausing, stopping and destroying must leave the recorder released
        // and the player in its END state.
        android.media.MediaRecorder recorder = activity.recorder;
        android.media.MediaPlayer player = activity.player;
        controller.pause().stop().destroy();
        assertEquals(org.robolectric.shadows.ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
