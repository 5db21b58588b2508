/*
 * Shows a bottom sheet holding a RecyclerView whose AudioAdapter lists files for the chosen type
 * and reports the Uri of the picked file. The constructor supplies the callback and type. onCreate
 * closes the sheet when there is no callback, and onCreateView builds the list from audioFiles for
 * the audio type and from an empty list otherwise.
 */
package shared.common.ui.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.adapter.AudioAdapter;
import app.callback.ResultCallback;
import app.model.Profile;

/**
 * A bottom sheet that lists files to pick. Type {@link #TYPE_AUDIO} lists the audio files of the
 * device's music folder; the picked file's Uri goes to the callback and the sheet closes.
 */
public class FilePickerDialog extends BottomSheetDialogFragment {
    public static final int TYPE_AUDIO = 1;
    /**
     * Compared against a lowercased extension, so entries must stay lowercase.
     */
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "ogg", "m4a", "aac", "flac", "3gp");

    public ResultCallback<Uri> callback;
    public int type;

    /**
     * The raw ResultCallback is stored as ResultCallback<Uri> without a check.
     */
    public FilePickerDialog(ResultCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    /** Used when the fragment manager rebuilds the sheet; with no callback to hand a file to, it closes. */
    public FilePickerDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null)
            dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new AudioAdapter(requireContext(), type == TYPE_AUDIO ? audioFiles() : new ArrayList<>(),
                uri -> {
                    dismiss();
                    callback.onResult(uri);
                }));
        return list;
    }

    public static List<Profile> audioFiles() {
        List<Profile> songs = new ArrayList<>();
        // Only the direct entries of the music folder are listed, and subfolders are not searched.
        // listFiles gives null when the folder is missing or unreadable.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        if (files == null)
            return songs;
        // Sorts by path name.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            // Takes the text after the last dot and lowercases it with Locale.ROOT so the device
            // locale cannot change letters. For example, "Song.MP3" gives "mp3", and a name with
            // no dot yields the whole name.
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (file.isFile() && AUDIO.contains(extension))
                songs.add(new Profile(name, Uri.fromFile(file), null, null, 0, 0, 0, 0, 0L, 0L));
        }
        return songs;
    }
}
