package limitless.android.androiddevelopment.Activity.UIMore.Login;

import android.os.Bundle;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class LoginCardViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_card);

        // Both AppUtils calls come after setContentView, so the layout is already attached when they
        // run.
        AppUtils.setStatusBarColor(this, android.R.color.white);
        AppUtils.setLightStatusBar(this);
    }
}
