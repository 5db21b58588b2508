/*
 * Displays the activity_chat3 layout, set only after super.onCreate so the BaseActivity setup runs
 * before any view exists.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Chat;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class Chat3Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat3);
    }
}
