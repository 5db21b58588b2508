/*
 * Shows a screen built from the activity_object_box layout and adds no behaviour of its own beyond
 * what BaseActivity provides.
 */
package limitless.android.androiddevelopment.Activity.Basic.Database;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class ObjectBoxActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_object_box);
    }
}
