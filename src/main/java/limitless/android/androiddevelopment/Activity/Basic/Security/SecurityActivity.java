/*
 * Shows a screen built from the activity_security layout, adding no behaviour beyond whatever
 * BaseActivity's creation step provides.
 */
package limitless.android.androiddevelopment.Activity.Basic.Security;

import android.os.Bundle;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class SecurityActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
    }
}
