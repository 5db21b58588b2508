/*
 * Shows a five-digit code screen with the light status bar, filled only from on-screen number keys
 * while a two-minute countdown runs. The fields use TYPE_NULL, and a touch on a field only makes
 * it active, so digits come solely from the buttons through onClick. highlightInput moves focus
 * and the active background together and hides the system keyboard. Because onClick reads focus to
 * find the current position, every focus change goes through highlightInput. countdownTask reposts
 * itself through the Handler every second until the time reaches zero, and onDestroy cancels it.
 */
package limitless.android.androiddevelopment.Activity.UIMore.Verification;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

import app.runtime.AppUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class VerificationCustomKeyboardLightActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * The code fields in display order; the focused one is where onClick places a digit or clears
     * text.
     */
    public TextInputEditText firstDigitInput;
    public TextInputEditText secondDigitInput;
    public TextInputEditText thirdDigitInput;
    public TextInputEditText fourthDigitInput;
    public TextInputEditText fifthDigitInput;

    /**
     * Holds the formatted remaining time, and then "Try again" once it reaches zero.
     */
    public MaterialTextView timerText;

    /**
     * 120 * 1000 = 120000 ms, lowered by 1000 on each countdownTask run.
     */
    public int remainingMillis = 120 * 1000;
    /**
     * The wait before the first run and between repeated runs of countdownTask.
     */
    public int tickMillis = 1000;
    /**
     * Built during activity construction, so it posts to that thread, where countdownTask can
     * update timerText.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_custom_keyboard_light);

        // Applies the light status bar through AppUtils, as the chart screen also does; the dark
        // variant skips this step.
        AppUtils.setLightStatusBar(this);

        firstDigitInput = findViewById(R.id.editText_1);
        secondDigitInput = findViewById(R.id.editText_2);
        thirdDigitInput = findViewById(R.id.editText_3);
        fourthDigitInput = findViewById(R.id.editText_4);
        fifthDigitInput = findViewById(R.id.editText_5);

        timerText = findViewById(R.id.textView_time);

        // Digits 0 to 9 and delete all go to onClick, which tells delete apart by its id and the
        // digit keys by their MaterialButton type.
        findViewById(R.id.button_1).setOnClickListener(this);
        findViewById(R.id.button_2).setOnClickListener(this);
        findViewById(R.id.button_3).setOnClickListener(this);
        findViewById(R.id.button_4).setOnClickListener(this);
        findViewById(R.id.button_5).setOnClickListener(this);
        findViewById(R.id.button_6).setOnClickListener(this);
        findViewById(R.id.button_7).setOnClickListener(this);
        findViewById(R.id.button_8).setOnClickListener(this);
        findViewById(R.id.button_9).setOnClickListener(this);
        findViewById(R.id.button_0).setOnClickListener(this);
        findViewById(R.id.imageButton_delete).setOnClickListener(this);

        // Starts with the first field active, so the first key press fills it.
        highlightInput(firstDigitInput);

        // With these listeners, a tap only changes the active field and never brings up the system
        // keyboard.
        firstDigitInput.setOnTouchListener(this);
        secondDigitInput.setOnTouchListener(this);
        thirdDigitInput.setOnTouchListener(this);
        fourthDigitInput.setOnTouchListener(this);
        fifthDigitInput.setOnTouchListener(this);

        // With TYPE_NULL the soft keyboard has no input type to edit, leaving setText in onClick
        // as the only way digits appear.
        firstDigitInput.setInputType(InputType.TYPE_NULL);
        secondDigitInput.setInputType(InputType.TYPE_NULL);
        thirdDigitInput.setInputType(InputType.TYPE_NULL);
        fourthDigitInput.setInputType(InputType.TYPE_NULL);
        fifthDigitInput.setInputType(InputType.TYPE_NULL);

        // The first run is delayed by tickMillis, so the first update shows about one second after
        // the screen is created.
        handler.postDelayed(countdownTask, tickMillis);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The press alone is handled and consumed by returning true, so the field's own touch
        // handling does not receive it; every other action returns false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (view instanceof TextInputEditText) highlightInput((TextInputEditText) view);
            return true;
        }
        return false;
    }

    /**
     * The field given always ends with focus and the active background. If it is one of the five,
     * the others are reset to the normal background; for any other field no reset happens.
     */
    public final void highlightInput(TextInputEditText inputEditText) {
        inputEditText.requestFocus();
        inputEditText.setBackgroundResource(R.drawable.background_edit_text_active);

        // equals on these views is identity, so exactly one branch matches the field passed in.
        if (inputEditText.equals(firstDigitInput)) {
            secondDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            thirdDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            fourthDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            fifthDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
        } else if (inputEditText.equals(secondDigitInput)) {
            firstDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            thirdDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            fourthDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            fifthDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
        } else if (inputEditText.equals(thirdDigitInput)) {
            firstDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            secondDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            fourthDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            fifthDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
        } else if (inputEditText.equals(fourthDigitInput)) {
            firstDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            secondDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            thirdDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            fifthDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
        } else if (inputEditText.equals(fifthDigitInput)) {
            firstDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            secondDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            thirdDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
            fourthDigitInput.setBackgroundResource(R.drawable.background_edit_text_verify);
        }

        // Keep the system keyboard hidden, input comes from the custom keyboard
        AppUtils.hideKeyboard(this, inputEditText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        handler.removeCallbacks(countdownTask);
    }

    // This runnable created for countdown timer
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Example: a run at 1000 ms lowers the value to 0, displays it and posts again. The
            // following run sees 0, displays "Try again" and stops, about 121 seconds after
            // creation.
            if (remainingMillis > 0){
                remainingMillis -= 1000;
                // Format the remaining time for display
                timerText.setText(AppUtils.formatUtcDate(remainingMillis,
                        false, true, true, false));
                handler.postDelayed(this, tickMillis);
            } else {
                timerText.setText("Try again");
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Delete empties the focused field and steps back one place. The first field has no place
        // before it, so it remains active after being cleared.
        if (view.getId() == R.id.imageButton_delete){
            if (firstDigitInput.hasFocus()){
                firstDigitInput.setText(null);
                highlightInput(firstDigitInput);
            } else if (secondDigitInput.hasFocus()){
                secondDigitInput.setText(null);
                highlightInput(firstDigitInput);
            } else if (thirdDigitInput.hasFocus()){
                thirdDigitInput.setText(null);
                highlightInput(secondDigitInput);
            } else if (fourthDigitInput.hasFocus()){
                fourthDigitInput.setText(null);
                highlightInput(thirdDigitInput);
            } else if (fifthDigitInput.hasFocus()){
                fifthDigitInput.setText(null);
                highlightInput(fourthDigitInput);
            }
        } else if (view instanceof MaterialButton){
            String value = ((MaterialButton) view).getText().toString();
            // Each digit fills the focused field and activates the next one, and the fifth wraps
            // back to the first. Example: with focus on the second field, pressing 8 sets it to
            // "8" and activates the third. With no field focused, nothing changes.
            if (firstDigitInput.hasFocus()){
                firstDigitInput.setText(value);
                highlightInput(secondDigitInput);
            } else if (secondDigitInput.hasFocus()){
                secondDigitInput.setText(value);
                highlightInput(thirdDigitInput);
            } else if (thirdDigitInput.hasFocus()){
                thirdDigitInput.setText(value);
                highlightInput(fourthDigitInput);
            } else if (fourthDigitInput.hasFocus()){
                fourthDigitInput.setText(value);
                highlightInput(fifthDigitInput);
            } else if (fifthDigitInput.hasFocus()){
                fifthDigitInput.setText(value);
                highlightInput(firstDigitInput);
            }
        }
    }
}
