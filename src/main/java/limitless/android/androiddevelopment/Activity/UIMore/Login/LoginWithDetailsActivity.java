package limitless.android.androiddevelopment.Activity.UIMore.Login;

import android.os.Bundle;

import app.runtime.AppUtils;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class LoginWithDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_details);

        // Same AppUtils pair as the other login screens, run only once the layout is set.
        AppUtils.setStatusBarColor(this, android.R.color.white);
        AppUtils.setLightStatusBar(this);
    }

}
