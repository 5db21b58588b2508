/*
 * Inflates activity_payment6 once BaseActivity's onCreate has run; nothing else is wired up, so
 * the screen is purely the layout.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Payment;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class Payment6Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment6);
    }
}
