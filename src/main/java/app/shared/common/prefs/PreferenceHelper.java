/*
 * Opens a private preferences file named after the package plus "_preferences" and exposes it,
 * with an editor field that stays null until openEditor runs.
 */
package app.shared.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences and an editor for them.
 */
public class PreferenceHelper {
    /** The JSON placeholder server that the network screens ask; it must end in "/". */
    public static final String KEY_BASE_URL = "base_url";
    public static final String DEFAULT_BASE_URL = "http://jsonplaceholder.typicode.com/";

    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    public void openEditor() {
        // Each call replaces the field with a fresh editor, and edits on the previous one that
        // were not yet saved are then out of reach.
        editor = sharedPreferences.edit();
    }
}
