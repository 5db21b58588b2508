package app.shared.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences and an editor for them.
 */
public class PreferenceHelper {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    public void openEditor() {
        editor = sharedPreferences.edit();
    }
}
