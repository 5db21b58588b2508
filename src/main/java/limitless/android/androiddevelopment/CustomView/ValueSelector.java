/*
 * Card-based stepper that shows an integer with increase and decrease buttons, an optional click
 * sound and a change callback. initAttributes inflates the value_selector layout and reads the
 * value, bounds, colors, icons and sound settings from XML. It then styles the inflated views,
 * registers this object as their click listener and adds the layout as a child. onClick tells the
 * buttons apart by view id, plays the sound and moves the value one step within
 * minValue..maxValue. It notifies changeListener only when the value actually changed.
 */
package limitless.android.androiddevelopment.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;


import limitless.android.androiddevelopmentjava.R;

public class ValueSelector extends CardView implements View.OnClickListener
{
    public enum SoundStyle {TYPE1, TYPE2, TYPE3}

    public MediaPlayer soundPlayer;

    public int value, maxValue, minValue, textColor, backgroundColor, increaseIcon,decreaseIcon, increaseTint, decreaseTint;

    public boolean soundEnabled;

    public ValueChangeListener changeListener;

    public AppCompatImageButton increaseButton, decreaseButton;
    public AppCompatTextView valueText;

    public ValueSelector(Context context)
    {
        super(context);
        initAttributes(context, null);
    }

    public ValueSelector(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ValueSelector(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs)
    {
        if(context == null)
            return;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ValueSelector, 0, 0);

        try
        {
            //Inflate the view
            View view = View.inflate(context, R.layout.value_selector, null);

            // Views are looked up in the inflated tree before it is attached, using the same ids
            // that onClick later compares against.
            increaseButton = view.findViewById(R.id.imageButton_increase);
            decreaseButton = view.findViewById(R.id.imageButton_decrease);
            valueText = view.findViewById(R.id.textView_value);

            //Get the custom attributes
            value = a.getInt(R.styleable.ValueSelector_vsValue, 10);
            // Defaults are 0..100 starting at 10. The read order does not matter.
            maxValue =  a.getInt(R.styleable.ValueSelector_vsMaxValue, 100);
            minValue = a.getInt(R.styleable.ValueSelector_vsMinValue, 0);
            textColor = a.getColor(R.styleable.ValueSelector_vsTextColor, Color.BLACK);
            backgroundColor = a.getColor(R.styleable.ValueSelector_vsBackgroundColor, Color.WHITE);
            increaseIcon = a.getResourceId(R.styleable.ValueSelector_vsIncreaseIcon, R.drawable.ic_add_black_24dp);
            decreaseIcon = a.getResourceId(R.styleable.ValueSelector_vsDecreaseIcon, R.drawable.ic_minus_24dp);
            soundEnabled = a.getBoolean(R.styleable.ValueSelector_vsSoundEnabled, true);
            increaseTint = a.getColor(R.styleable.ValueSelector_vsIncreaseTint, Color.BLACK);
            decreaseTint = a.getColor(R.styleable.ValueSelector_vsDecreaseTint, Color.BLACK);

            // Ordinal into SoundStyle: 0 is TYPE1, 1 is TYPE2 and 2 is TYPE3. Any other stored
            // value throws before the switch runs.
            SoundStyle style = SoundStyle.values()[a.getInt(R.styleable.ValueSelector_vsSoundStyle, 0)];

            switch(style)
            {
                case TYPE1:
                    // MediaPlayer.create returns an already prepared player, so playSound can call
                    // start on it directly.
                    soundPlayer = MediaPlayer.create(context, R.raw.sound_button_press_plastic);
                    break;

                case TYPE2:
                    soundPlayer = MediaPlayer.create(context, R.raw.sound_button_press_multimedia);
                    break;

                case TYPE3:
                    soundPlayer = MediaPlayer.create(context, R.raw.sound_ex_machina_buttons);
                    break;

                default: soundPlayer = MediaPlayer.create(context, R.raw.sound_button_press_plastic);
            }

            //Assign the attributes
            increaseButton.setColorFilter(increaseTint);
            decreaseButton.setColorFilter(decreaseTint);
            // The line after this colours the inflated root, and its cast requires the layout's
            // root to be a CardView; this card's own background is left unchanged.
            valueText.setTextColor(textColor);
            ((CardView) view).setCardBackgroundColor(backgroundColor);
            // Replacing the icon keeps the color filter set above, so the tint still applies to
            // the new image.
            increaseButton.setImageResource(increaseIcon);
            decreaseButton.setImageResource(decreaseIcon);
            valueText.setText(String.valueOf(value));

            //Set the events
            increaseButton.setOnClickListener(this);
            decreaseButton.setOnClickListener(this);
            valueText.setOnClickListener(this);

            // The inflated layout is added here as this card's child; the buttons and text only
            // become visible through it.
            addView(view);
        }

        finally {a.recycle();}
    }

    public final void playSound()
    {
        if(soundEnabled)
        {
            // A sound still playing starts over; a stopped player could not start again unprepared.
            if(soundPlayer.isPlaying())
                soundPlayer.seekTo(0);

            // Exceptions from start are swallowed, so a click never fails because of playback.
            try {soundPlayer.start();}
            catch (Exception e) {}
        }
    }

    @Override
    public void onClick(View view)
    {
        if(view.getId() == R.id.imageButton_increase)
        {
            // The sound plays before the bound check, so a click at maxValue still makes a sound
            // but changes nothing.
            playSound();

            // Example: with maxValue 100 and value 99, a click sets 100 and the listener receives
            // 100; the next click leaves 100 and calls nothing.
            if(value < maxValue)
            {
                value++;
                valueText.setText(String.valueOf(value));

                if(changeListener != null)
                    changeListener.onValueChange(value);
            }
        }

        else if(view.getId() == R.id.imageButton_decrease)
        {
            playSound();

            // Mirrors the increase case: with minValue 0 and value 0, the value stays at 0 and no
            // listener call is made.
            if(value > minValue)
            {
                value--;
                valueText.setText(String.valueOf(value));

                if(changeListener != null)
                    changeListener.onValueChange(value);
            }
        }

        else if(view.getId() == R.id.textView_value)
        {

        }
    }

    /**
     * Only one listener is held: a new one replaces the old, and null turns notification off.
     */
    public void setChangeListener(ValueChangeListener changeListener)
    {
        this.changeListener = changeListener;
    }

    /**
     * Receives the new value after each one-step change, never for a click that hits a bound.
     */
    public interface ValueChangeListener
    {
        void onValueChange(int newValue);
    }
}
