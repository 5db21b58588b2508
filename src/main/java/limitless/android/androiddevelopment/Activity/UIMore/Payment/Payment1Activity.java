/*
 * Shows the activity_payment1 layout as a static screen, set after super.onCreate so BaseActivity
 * setup runs before the content view.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Payment;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class Payment1Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment1);
    }
}
