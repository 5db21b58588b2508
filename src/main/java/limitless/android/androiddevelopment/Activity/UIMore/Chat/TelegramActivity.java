/*
 * Inflates activity_telegram as a static screen; all behaviour beyond the layout comes from
 * BaseActivity, whose onCreate runs first.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Chat;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class TelegramActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegram);
    }
}
