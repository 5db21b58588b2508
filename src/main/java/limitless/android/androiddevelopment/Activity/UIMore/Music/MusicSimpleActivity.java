package limitless.android.androiddevelopment.Activity.UIMore.Music;

import android.os.Bundle;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class MusicSimpleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_simple);

        // Unlike the login screens, only the AppUtils.setLightStatusBar runs here, with no colour.
        AppUtils.setLightStatusBar(this);
    }
}
