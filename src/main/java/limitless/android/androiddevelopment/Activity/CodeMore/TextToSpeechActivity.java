/*
 * Speaks text typed into a field using the platform TextToSpeech engine set to US English. The
 * engine is created in onCreate, gets its language in initListener after a successful start, is
 * used on each button tap, and is stopped and shut down in onDestroy.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.MenuItem;
import android.view.View;

import app.runtime.AppUtils;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class TextToSpeechActivity extends BaseActivity implements View.OnClickListener {
    public TextToSpeech tts;
    /**
     * Once the engine is ready, asks for US English speech.
     */
    public OnInitListener initListener = new OnInitListener() {
        @Override
        public void onInit(int status) {
            // Any status other than SUCCESS leaves the engine without a language set.
            if (status == TextToSpeech.SUCCESS)
                tts.setLanguage(Locale.US);
        }
    };

    @Override
    public void onClick(View view) {
        // QUEUE_FLUSH drops any utterance still playing or queued, so each tap speaks only the
        // latest text.
        if (view.getId() == R.id.button_tts) {
            // When AppUtils.isEmpty reports the input, an error is shown on the field and nothing is spoken.
            if (AppUtils.isEmpty(inputText.getText().toString()))
                inputText.setError(getString(R.string.empty));
            else tts.speak(inputText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_to_speech);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        inputText = findViewById(R.id.editText);
        View button = findViewById(R.id.button_tts);
        button.setOnClickListener(this);
        // Binding to the engine happens asynchronously, and initListener receives the outcome
        // later.
        tts = new TextToSpeech(this, initListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Halts speech in progress when the activity is destroyed, and lets the engine go.
        tts.stop();
        tts.shutdown();
    }

    /**
     * Text field read on each tap of the speak button; bound in onCreate.
     */
    public TextInputEditText inputText;
}
