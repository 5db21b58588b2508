/*
 * Inflates activity_verification_phone as its content; it registers no listeners and keeps no
 * state, so all behaviour comes from the layout and BaseActivity.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Verification;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class VerificationPhoneActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_phone);
    }
}
