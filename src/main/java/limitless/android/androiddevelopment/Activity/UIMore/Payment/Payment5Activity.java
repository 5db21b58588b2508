/*
 * Shows the activity_payment5 layout as a static screen, with super.onCreate called before
 * setContentView as every activity here does.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Payment;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class Payment5Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment5);
    }
}
