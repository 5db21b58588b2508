package limitless.android.androiddevelopment.Activity.UIMore.Music;

import android.os.Bundle;

import app.runtime.cg1;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class MusicSimpleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_simple);

        // Unlike the login screens, only the one-argument cg1.a runs here, with no colour.
        cg1.a(this);
    }
}
