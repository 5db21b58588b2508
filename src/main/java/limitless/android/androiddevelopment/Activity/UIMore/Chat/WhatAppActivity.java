/*
 * Displays the activity_what_app layout after BaseActivity's onCreate, keeping no state and
 * handling no clicks or menu items.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Chat;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class WhatAppActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_app);
    }
}
