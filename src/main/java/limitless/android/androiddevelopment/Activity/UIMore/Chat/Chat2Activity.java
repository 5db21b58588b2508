/*
 * Inflates the activity_chat2 layout once BaseActivity's onCreate has run; the screen holds no
 * state and registers no listeners.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Chat;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class Chat2Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat2);
    }
}
