package limitless.android.androiddevelopment.Activity.UIMore.Login;

import android.os.Bundle;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class LoginWithTabActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_tab);

        // The AppUtils calls run after inflation; keep them below setContentView when changing the
        // layout.
        AppUtils.setStatusBarColor(this, android.R.color.white);
        AppUtils.setLightStatusBar(this);
    }
}
