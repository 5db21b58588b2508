package limitless.android.androiddevelopment.Activity.UIMore.Login;

import android.os.Bundle;

import app.runtime.cg1;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class LoginSimpleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_simple);

        // The cg1 calls must follow setContentView; the first also receives the framework white
        // colour resource.
        cg1.a(this, android.R.color.white);
        cg1.a(this);
    }

}
