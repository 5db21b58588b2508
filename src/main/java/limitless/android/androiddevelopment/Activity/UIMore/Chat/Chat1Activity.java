/*
 * Shows a fixed chat screen by inflating activity_chat1 after the BaseActivity setup, with no
 * further logic or state of its own.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Chat;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class Chat1Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat1);
    }
}
