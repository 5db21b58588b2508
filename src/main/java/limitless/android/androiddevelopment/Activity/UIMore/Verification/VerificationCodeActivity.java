/*
 * Chains five digit fields: typing into any of the first four moves focus to the next one, and
 * typing into the fifth hides the keyboard. Each field gets its own TextWatcher, which is held in
 * a field and attached in onCreate. The watchers read the input fields only when text changes, so
 * the fields must be assigned before the watchers are attached. Deleting text leaves focus where
 * it is, because every watcher acts only when characters are added.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Verification;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import app.runtime.AppUtils;

import com.google.android.material.textfield.TextInputEditText;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

/**
 * Five single-digit boxes chained so that entering text in one moves focus to the next. Entering
 * text in the fifth calls AppUtils.hideKeyboard on it.
 */
public class VerificationCodeActivity extends BaseActivity {

    /**
     * These are filled from the layout in onCreate, and the watchers below reach them when their
     * callbacks run.
     */
    public TextInputEditText firstDigitInput;
    public TextInputEditText secondDigitInput;
    public TextInputEditText thirdDigitInput;
    public TextInputEditText fourthDigitInput;
    public TextInputEditText fifthDigitInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);

        firstDigitInput = findViewById(R.id.editText_1);
        secondDigitInput = findViewById(R.id.editText_2);
        thirdDigitInput = findViewById(R.id.editText_3);
        fourthDigitInput = findViewById(R.id.editText_4);
        fifthDigitInput = findViewById(R.id.editText_5);

        // The watchers are fields created when the activity is constructed, so they already exist
        // here. Attaching them after all five lookups means every target field is set before any
        // callback can run.
        firstDigitInput.addTextChangedListener(advanceFromFirstWatcher);
        secondDigitInput.addTextChangedListener(advanceFromSecondWatcher);
        thirdDigitInput.addTextChangedListener(advanceFromThirdWatcher);
        fourthDigitInput.addTextChangedListener(advanceFromFourthWatcher);
        fifthDigitInput.addTextChangedListener(hideKeyboardWatcher);
    }

    /**
     * Moves focus from the first field to the second.
     */
    public TextWatcher advanceFromFirstWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters just inserted, so a deletion reports zero and does
            // not move focus. Example: typing "7" into the empty first field gives count 1, and
            // focus goes to secondDigitInput.
            if (count > 0) {
                secondDigitInput.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * Moves focus from the second field to the third, using the same count rule as the first
     * watcher.
     */
    public TextWatcher advanceFromSecondWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0) {
                thirdDigitInput.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * Moves focus from the third field to the fourth.
     */
    public TextWatcher advanceFromThirdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0) {
                fourthDigitInput.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * Moves focus from the fourth field to the fifth, the last step before the keyboard is hidden.
     */
    public TextWatcher advanceFromFourthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0) {
                fifthDigitInput.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * Ends the chain: instead of moving focus, it hides the keyboard from the fifth field.
     */
    public TextWatcher hideKeyboardWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0) {
                // Hide the keyboard once the last digit is entered
                AppUtils.hideKeyboard(VerificationCodeActivity.this, fifthDigitInput);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };
}
