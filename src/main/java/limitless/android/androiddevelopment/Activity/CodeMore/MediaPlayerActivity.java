/*
 * Plays an audio file picked from device storage, once storage read permission is held. The picked
 * Uri goes to loadTrack, which replaces any current MediaPlayer, prepares and starts it, and fills
 * the name and cover views. Progress is mirrored by progressUpdater, a Runnable that reschedules
 * itself on handler every 100 ms only while playing, so it has to be posted again whenever
 * playback resumes. Buttons toggle play and pause or skip 10 seconds either way, and dragging the
 * seek bar seeks. The player is released when a new track loads or the activity is destroyed.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.runtime.AppUtils;
import app.runtime.AudioCover;

import com.google.android.material.textview.MaterialTextView;

import shared.common.ui.dialog.FilePickerDialog;

import app.callback.ResultCallback;

import java.io.File;
import java.io.IOException;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class MediaPlayerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until a track loads, and set back to null after a failed load or in onDestroy; every
     * handler checks it before use.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Passed with the storage permission request and matched in onRequestPermissionsResult to
     * recognise this activity's own request.
     */
    public int permissionRequestCode = 1999;

    public Handler handler = new Handler();
    /**
     * Milliseconds between progress refreshes.
     */
    public int updateInterval = 100;

    public AppCompatImageView coverImage;
    public MaterialTextView  startText, endText, nameText;
    public AppCompatSeekBar seekBar;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageButton_play) {
            // With no player loaded, a tap on play does nothing.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    // The updater stopped rescheduling itself when playback paused, so it is
                    // posted again here.
                    handler.postDelayed(progressUpdater, updateInterval);
                    playButton.setImageResource(R.drawable.ic_pause_black_24dp);
                }
            }
        } else if (view.getId() == R.id.imageButton_previous) {
            if (mediaPlayer != null) {
                // Seeks back 10 000 ms only if the target is not before the start; at 4 000 ms the
                // target would be -6 000, so the tap is ignored rather than seeking to 0.
                int newPosition = mediaPlayer.getCurrentPosition() - (10 * 1000);
                if (newPosition >= 0) {
                    mediaPlayer.seekTo(newPosition);
                }
            }
        } else if (view.getId() == R.id.imageButton_next) {
            if (mediaPlayer != null) {
                int newPosition = mediaPlayer.getCurrentPosition() + (10 * 1000);
                // Likewise a skip past the duration is dropped, for example at 175 000 ms of a 180
                // 000 ms track.
                if (newPosition <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(newPosition);
                }
            }
        } else if (view.getId() == R.id.imageButton_playList) {
            showTrackPicker();
        }
    }

    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if ((mediaPlayer != null) && (mediaPlayer.isPlaying())) {
                // Seek bar units are milliseconds because onPrepared sets its max to the duration.
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                startText.setText(AppUtils.formatUtcDate(
                        mediaPlayer.getCurrentPosition(), false, true,
                        true, false));
                // Rescheduling only inside the isPlaying check means the loop ends by itself on
                // pause, completion or stop.
                handler.postDelayed(this, updateInterval);
            }
        }
    };
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Shows the play icon again once the track ends, so the button matches the stopped
            // state.
            playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        }
    };
    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            // Returning false marks the error as unhandled, which makes MediaPlayer call the
            // completion listener, so the icon also returns to play.
            return false;
        }
    };
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Sets the seek bar range to the track length in milliseconds, shows that length, and
            // starts the progress loop.
            seekBar.setMax(mediaPlayer.getDuration());
            endText.setText(AppUtils.formatUtcDate(mediaPlayer.getDuration(),
                    false, true, true, false));
            handler.postDelayed(progressUpdater, updateInterval);
        }
    };
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek; progressUpdater's setProgress calls also land here with
            // fromUser false and must not feed back into seekTo.
            if (fromUser && (mediaPlayer != null)) {
                mediaPlayer.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Static helper that takes the activity explicitly. The old player is stopped and released
     * before a new one is made, so a single player holds audio resources at a time.
     */
    public static void loadTrack(MediaPlayerActivity activity, Uri uri) {
        try {
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
            }
            activity.mediaPlayer = new MediaPlayer();
            activity.mediaPlayer.setOnPreparedListener(activity.preparedListener);
            activity.mediaPlayer.setOnErrorListener(activity.errorListener);
            activity.mediaPlayer.setOnCompletionListener(activity.completionListener);
            activity.mediaPlayer.setDataSource(activity, uri);
            // prepare() is synchronous and returns only once the source is ready, so start() can
            // follow at once.
            activity.mediaPlayer.prepare();
            activity.mediaPlayer.start();

            // The shown name is the last segment of the Uri path, which need not be a real file
            // path.
            File file = new File(uri.getPath());
            activity.nameText.setText(file.getName());
            activity.playButton.setImageResource(R.drawable.ic_pause_black_24dp);
            Bitmap embeddedPicture = AudioCover.read(activity, uri);
            // Without embedded art, a default music icon is shown.
            if (embeddedPicture == null) {
                activity.coverImage.setImageResource(R.drawable.ic_music_512dp);
            } else {
                activity.coverImage.setImageBitmap(embeddedPicture);
            }
        } catch (IOException   e) {
            // A track that cannot be loaded leaves no player, and its error is shown.
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
            AppUtils.showCardToast(activity, e.getLocalizedMessage());
        }
    }

    public final void showTrackPicker() {
        // The callback receives the picked item as an Object and casts it to Uri before loading
        // it.
        FilePickerDialog bottomSheet = new FilePickerDialog(
                new ResultCallback() {
                    @Override
                    public void onResult(Object o) {
                        Uri uri = (Uri) o;
                        loadTrack(MediaPlayerActivity.this, uri);
                    }
                }, 1);
        bottomSheet.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        coverImage = findViewById(R.id.imageView_cover);
        startText = findViewById(R.id.textView_start);
        endText = findViewById(R.id.textView_end);
        nameText = findViewById(R.id.textView_name);
        seekBar = findViewById(R.id.seekBar);
        previousButton = findViewById(R.id.imageButton_previous);
        playButton = findViewById(R.id.imageButton_play);
        nextButton = findViewById(R.id.imageButton_next);
        View playListButton = findViewById(R.id.imageButton_playList);

        playListButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(seekListener);

        // With the permission already held, the picker opens at once; otherwise it opens from
        // onRequestPermissionsResult after a grant.
        if (AppUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showTrackPicker();
        } else {
            AppUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    permissionRequestCode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player so its audio and native resources are freed with the
        // screen.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array means the request was interrupted and counts as a
            // denial, which closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTrackPicker();
            } else {
                AppUtils.showCardToast(this, "Permission denied");
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Bound in onCreate; playButton's icon tracks the play and pause state.
     */
    public AppCompatImageButton previousButton, playButton, nextButton;
}
