package limitless.android.androiddevelopment.Activity.UIMore.Login;

import android.os.Bundle;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class LoginSimpleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_simple);

        // The AppUtils calls must follow setContentView; the first also receives the framework white
        // colour resource.
        AppUtils.setStatusBarColor(this, android.R.color.white);
        AppUtils.setLightStatusBar(this);
    }

}
