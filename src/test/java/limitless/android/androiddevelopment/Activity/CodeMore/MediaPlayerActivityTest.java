/*
 * Robolectric tests for the music screen and its file picker. Setup makes every shadow media
 * source report 60 seconds and places one audio file and one text file in the public music folder.
 * The main test picks the track through the picker's list, then advances the main looper to move
 * playback time, reading the player position after each skip press to check the ten-second rules.
 * The other tests cover the audio adapter's row binding, the row menu, recreation while a picker
 * is shown, and the storage-permission denial path.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import limitless.android.androiddevelopment.CardToasts;
import limitless.android.androiddevelopmentjava.R;
import shared.common.ui.dialog.FilePickerDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {
    @Before
    public void musicFolder() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The files can be empty because each track's duration comes from the media info provider
        // above. The text file lets the picker test show that non-audio files are left out.
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        new FileOutputStream(new File(music, "song.mp3")).close();
        new FileOutputStream(new File(music, "notes.txt")).close();
    }

    /**
     * Finds the FilePickerDialog among the activity's fragments after idling and forces a measure
     * and a 480 by 800 layout, because a RecyclerView has no child rows until it is laid out.
     * Fails if no picker is present.
     */
    private static RecyclerView pickerList(MediaPlayerActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof FilePickerDialog) {
                RecyclerView list = (RecyclerView) fragment.getView();
                list.measure(0, 0);
                list.layout(0, 0, 480, 800);
                return list;
            }
        throw new AssertionError("no picker");
    }

    /**
     * Clicks a skip button, runs whatever it posted, and returns the player position in
     * milliseconds.
     */
    private static int skip(View button, MediaPlayerActivity activity) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.mediaPlayer.getCurrentPosition();
    }

    @Test
    public void aPickedTrackPlaysWithItsNameTimesAndSkipRules() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaPlayerActivity activity = Robolectric.setupActivity(MediaPlayerActivity.class);
        // Exactly one row may be listed, and it must be song.mp3.
        RecyclerView list = pickerList(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("song.mp3", ((TextView) row.findViewById(R.id.textView_title)).getText().toString());

        // The row's menu button is clicked before the row itself. Selecting the row must load the
        // track, take the seek bar maximum and the 01:00 end time from the 60 000 ms duration,
        // start playback and show the default cover drawable.
        row.findViewById(R.id.button_more).performClick();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("song.mp3", activity.nameText.getText().toString());
        assertEquals(60000, activity.seekBar.getMax());
        assertEquals("01:00", activity.endText.getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_music_512dp, shadowOf(activity.coverImage.getDrawable()).getCreatedFromResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Under ten seconds played, going back does nothing.
        int before = skip(activity.previousButton, activity);
        assertTrue(String.valueOf(before), before >= 5000 && before < 6000);
        // Forward must add ten seconds to the position read just before, allowing under a second
        // for elapsed playback. For example, 5200 must become something between 15200 and 16200.
        // Going back from there must land below after minus 9000.
        int after = skip(activity.nextButton, activity);
        assertTrue(String.valueOf(after), after >= before + 10000 && after < before + 11000);
        assertTrue(skip(activity.previousButton, activity) < after - 9000);
        // Within ten seconds of the end, going forward does nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        // After 45 more seconds the position is past 50000, which is within ten seconds of the
        // 60000 end. A forward press must therefore leave the position less than a second ahead.
        int nearEnd = activity.mediaPlayer.getCurrentPosition();
        assertTrue(String.valueOf(nearEnd), nearEnd > 50000);
        assertTrue(skip(activity.nextButton, activity) < nearEnd + 1000);

        // Play toggles: one click pauses and the next resumes.
        activity.playButton.performClick();
        assertTrue(!activity.mediaPlayer.isPlaying());
        activity.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void aRecycledRowShowsTheDescriptionItsEntryHas() {
        // The adapter is bound directly, without the activity. The first entry has null in its
        // description fields; binding it and then the second entry into the same holder must leave
        // the description visible and built from the second profile's fourth and third arguments,
        // giving "b@mail, bee".
        app.adapter.AudioAdapter adapter = new app.adapter.AudioAdapter(RuntimeEnvironment.getApplication(), java.util.Arrays.asList(
                new app.model.Profile("a.mp3", null, null, null, 0, 0, 0, 0, 0L, 0L),
                new app.model.Profile("b.mp3", null, "bee", "b@mail", 0, 0, 0, 0, 0L, 0L)), null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        TextView description = holder.itemView.findViewById(R.id.textView_des);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("b@mail, bee", description.getText().toString());
    }

    @Test
    public void theRowMenuNamesTheTrackAndADenialCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaPlayerActivity activity = Robolectric.setupActivity(MediaPlayerActivity.class);
        RecyclerView list = pickerList(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // The menu listener is built around the first row's holder and given an item titled Share.
        // The resulting toast must name both the action and the track.
        new app.adapter.MenuItemClickListener((app.adapter.AudioAdapter.AudioHolder) holder)
                .onMenuItemClick(new org.robolectric.fakes.RoboMenuItem() {
                    @Override
                    public CharSequence getTitle() {
                        return "Share";
                    }
                });
        assertEquals("Share song.mp3", CardToasts.latest());

        // Turning the device rebuilds the shown picker, which closes for want of a callback; the
        // new activity shows its own.
        MediaPlayerActivity turned = Robolectric.buildActivity(MediaPlayerActivity.class).setup().recreate().get();
        // Exactly one picker may exist after recreation, so the rebuilt one must not linger beside
        // the new one, and the remaining one must have its callback set.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<FilePickerDialog> pickers = new java.util.ArrayList<>();
        for (Fragment fragment : turned.getSupportFragmentManager().getFragments())
            if (fragment instanceof FilePickerDialog)
                pickers.add((FilePickerDialog) fragment);
        assertEquals(1, pickers.size());
        assertTrue(pickers.get(0).callback != null);

        // With storage reads denied, setup must request the permission under code 1999. A refusal
        // must toast and finish the activity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaPlayerActivity denied = Robolectric.setupActivity(MediaPlayerActivity.class);
        assertEquals(1999, shadowOf(denied).getLastRequestedPermission().requestCode);
        denied.onRequestPermissionsResult(1999, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("Permission denied", CardToasts.latest());
        assertTrue(denied.isFinishing());
    }
}
