/*
 * Inflates activity_payment4 after the BaseActivity setup; the screen keeps no state and registers
 * no click or menu handlers.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Payment;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class Payment4Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment4);
    }
}
