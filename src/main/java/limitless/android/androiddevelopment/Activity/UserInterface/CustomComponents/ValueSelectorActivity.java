/*
 * Shows four ValueSelector views that share one listener, which writes the latest value reported
 * by any of them into a result text view. The action bar's up arrow closes the screen.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.CustomComponents;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import limitless.android.androiddevelopment.CustomView.ValueSelector;
import limitless.android.androiddevelopmentjava.R;

public class ValueSelectorActivity extends AppCompatActivity {
    public ValueSelector firstSelector,secondSelector,thirdSelector,fourthSelector;
    public AppCompatTextView resultView;

    /**
     * A single listener instance is given to all four selectors, so the text shows only the most
     * recent change from whichever selector fired last, not a combination of their values.
     */
    public ValueSelector.ValueChangeListener changeListener=new ValueSelector.ValueChangeListener() {
        @Override
        public void onValueChange(int newValue) {
            resultView.setText(String.valueOf(newValue));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_selector);
        // Enables the up arrow whose click reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        firstSelector=findViewById(R.id.valueSelector1);
        secondSelector=findViewById(R.id.valueSelector2);
        thirdSelector=findViewById(R.id.valueSelector3);
        fourthSelector=findViewById(R.id.valueSelector4);
        resultView=findViewById(R.id.textView_resulat);

        // The views must be looked up above before the listener can be attached here.
        firstSelector.setChangeListener(changeListener);
        secondSelector.setChangeListener(changeListener);
        thirdSelector.setChangeListener(changeListener);
        fourthSelector.setChangeListener(changeListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow finishes the activity, and the break still lets the call fall through
            // to the superclass.
            case android.R.id.home:this.finish();break;

        }
        return super.onOptionsItemSelected(item);
    }
}
