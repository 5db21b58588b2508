/*
 * Records microphone audio to one fixed 3GP file in the app's external Music folder and plays it
 * back, driven by Start, Stop and Play buttons. onCreate wires the buttons and asks for any
 * missing record and storage permissions. setupRecorder builds the recorder once those are in
 * place: from onCreate, from the permission callback, and again on each Start press. The recorder
 * and player fields are shared by the click handler and onDestroy, and each is set to null once
 * released so later null checks skip it. Button enabling keeps Start, Stop and Play in step with
 * whether recording or playback is under way.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;

import app.runtime.AppUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class AudioRecorderActivity
        extends BaseActivity
        implements View.OnClickListener {

    /**
     * Play doubles as a stop control: its text switches between "Play" and "Stop" while audio
     * plays.
     */
    public MaterialButton startButton;
    public MaterialButton stopButton;
    public MaterialButton playButton;
    public MaterialTextView pathTextView;
    /**
     * Null until setupRecorder runs with record permission; Play reads the file at this path.
     */
    public String outputPath;
    /**
     * Null before setup and after each stop or failed start; Stop checks for null before using it.
     */
    public MediaRecorder recorder;
    public MediaPlayer player;
    /**
     * The three request codes serve only to tell apart, in onRequestPermissionsResult, which
     * request a result answers.
     */
    public int audioPermissionRequestCode = 4521;
    public int storagePermissionRequestCode = 20012;
    public int multiplePermissionRequestCode = 201;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_recorder);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        startButton = findViewById(R.id.button_start);
        stopButton = findViewById(R.id.button_stop);
        playButton = findViewById(R.id.button_play);
        pathTextView = findViewById(R.id.textView_path);
        startButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        player = new MediaPlayer();

        boolean storagePermission =
                AppUtils.hasPermission(
                        this, WRITE_EXTERNAL_STORAGE
                );
        boolean recordPermission =
                AppUtils.hasPermission(
                        this, RECORD_AUDIO
                );
        // outputPath is still null at this point, so the label stays empty until setupRecorder
        // sets it.
        pathTextView.setText(outputPath);

        // When both are missing, or only storage is missing, the same three-permission request is
        // sent, differing only in request code; when only audio is missing, RECORD_AUDIO is asked
        // for alone.
        if (!storagePermission || !recordPermission) {
            if (!storagePermission && !recordPermission) {
                AppUtils.requestPermissions(
                        this, new String[]{
                                RECORD_AUDIO,
                                READ_EXTERNAL_STORAGE,
                                WRITE_EXTERNAL_STORAGE}, multiplePermissionRequestCode
                );
            } else if (!storagePermission) {
                AppUtils.requestPermissions(
                        this, new String[]{
                                RECORD_AUDIO,
                                READ_EXTERNAL_STORAGE,
                                WRITE_EXTERNAL_STORAGE}, storagePermissionRequestCode
                );
            } else if (!recordPermission) {
                AppUtils.requestPermission(
                        this, RECORD_AUDIO,
                        audioPermissionRequestCode
                );
            }
        } else {
            setupRecorder();
        }
    }

    /**
     * Builds a fresh MediaRecorder aimed at a fixed file; without RECORD_AUDIO it does nothing and
     * leaves recorder and outputPath as they were.
     */
    public final void setupRecorder() {
        if (AppUtils.hasPermission(this, RECORD_AUDIO)) {
            // getExternalFilesDir(DIRECTORY_MUSIC) is the app's own Music folder, so the path
            // comes out as <that folder>/androidAudioDevTestFile.3gp; every recording goes to this
            // same file.
            outputPath =
                    getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() +
                            "/androidAudioDevTestFile.3gp";
            pathTextView.setText(outputPath);

            recorder = new MediaRecorder();
            // MediaRecorder needs this order: audio source, then output format, then encoder and
            // output file, all before prepare() in onClick.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(
                    MediaRecorder.OutputFormat.THREE_GPP
            );
            recorder.setAudioEncoder(
                    MediaRecorder.AudioEncoder.AAC
            );
            recorder.setOutputFile(outputPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the microphone and the player held at the time.
        if (recorder != null) recorder.release();
        if (player != null) player.release();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // For the storage and audio codes only the first result is checked, and it is RECORD_AUDIO
        // in both requests that use them; a denial shows a toast and closes the screen.
        if (requestCode == storagePermissionRequestCode) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupRecorder();
            } else {
                AppUtils.showCardToast(
                        this, "Permission denied"
                );
                finish();
            }
        } else if (requestCode == audioPermissionRequestCode) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupRecorder();
            } else {
                AppUtils.showCardToast(
                        this, "Permission denied"
                );
                finish();
            }
        } else if (requestCode == multiplePermissionRequestCode) {
            // The multiple request lists RECORD_AUDIO, READ_EXTERNAL_STORAGE,
            // WRITE_EXTERNAL_STORAGE in that order, so indexes 0 and 1 are the audio and
            // read-storage grants.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                setupRecorder();
            } else {
                AppUtils.showCardToast(
                        this, "Permission denied"
                );
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        // Start builds a new recorder through setupRecorder before preparing, so each recording
        // begins from a recorder in its initial state.
        if (view.getId() == R.id.button_start) {
            setupRecorder();
            startButton.setEnabled(false);
            playButton.setEnabled(false);
            stopButton.setEnabled(true);
            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException e) {
                // Nothing records, so Stop is off again and the unprepared recorder is dropped.
                recorder.release();
                recorder = null;
                startButton.setEnabled(true);
                playButton.setEnabled(true);
                stopButton.setEnabled(false);
                AppUtils.showCardToast(
                        this, e.getLocalizedMessage()
                );
            }
        } else if (view.getId() == R.id.button_stop) {
            // The null check makes a Stop press with no active recorder do nothing.
            if (recorder!=null) {
                // stop() finalises the file; the recorder is then released and cleared, and Play
                // is enabled so the result can be heard.
                recorder.stop();
                recorder.release();
                recorder = null;
                playButton.setEnabled(true);
                stopButton.setEnabled(false);
                startButton.setEnabled(true);
            }
        } else if (view.getId() == R.id.button_play) {
            // A press while audio is playing stops playback; otherwise a new player is created for
            // the recorded file.
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = null;
                playButton.setText("Play");
                startButton.setEnabled(true);
                stopButton.setEnabled(true);
            } else {
                try {
                    player = new MediaPlayer();
                    player.setDataSource(outputPath);
                    // prepare() must succeed before start(). An IOException here leaves the
                    // buttons unchanged and is shown.
                    player.prepare();
                    // The listener is set before start() so that reaching the end of the file
                    // resets the field and the buttons the way a manual stop does, except that
                    // Stop is left disabled.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            player.stop();
                            player.release();
                            player = null;
                            playButton.setText("Play");
                            startButton.setEnabled(true);
                            stopButton.setEnabled(false);
                        }
                    });
                    player.start();
                    // While playing, Start and Stop are off, leaving the Play button, now labelled
                    // Stop, as the control to end playback.
                    playButton.setText("Stop");
                    stopButton.setEnabled(false);
                    startButton.setEnabled(false);
                } catch (IOException e) {
                    // The player that failed to prepare is released and cleared so the next press
                    // builds a new one.
                    player.release();
                    player = null;
                    AppUtils.showCardToast(this, e.getLocalizedMessage());
                }
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen; the item still goes to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
