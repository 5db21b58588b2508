/*
 * Shows a scaled-down copy of a bundled image and recolors it with one of four color-matrix
 * filters, chosen by an integer intent extra: grey, sepia, black and white, or brightness. The
 * first three run when the apply button is tapped, which swaps the button for a progress bar.
 * Brightness hides the button and reruns the filter on every seek bar change instead. Each run is
 * a FilterTask that copies sourceBitmap off the main thread and posts the result into imageView,
 * so filters never stack on one another.
 */
package limitless.android.androiddevelopment.Activity.CodeMore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class ImageEffectsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Scaled original that every FilterTask copies from; the tasks only read it and never draw
     * into it.
     */
    public Bitmap sourceBitmap;
    public AppCompatImageView imageView;
    public MaterialTextView titleText;
    public ProgressBar progressBar;
    public MaterialButton applyButton;
    public AppCompatSeekBar seekBar;
    /**
     * 0 is grey, 1 sepia, 2 black and white and 3 brightness; it is read once in onCreate and
     * checked by both FilterTask callbacks.
     */
    public int filterType;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_apply) {
            progressBar.setVisibility(View.VISIBLE);
            applyButton.setVisibility(View.INVISIBLE);
            // Level 0 is ignored by filters 0 to 2, and filter 3 keeps this button hidden, so the
            // argument has no effect on this path.
            new FilterTask(0).execute();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_effects);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_test_2);
        // Shrinks width by 2.4 and height by 2.5, truncating to int with bilinear filtering; for
        // example 1200x1000 becomes 500x400, so the aspect ratio shifts slightly.
        sourceBitmap = Bitmap.createScaledBitmap(
                sourceBitmap,
                (int) (sourceBitmap.getWidth() / 2.4),
                (int) (sourceBitmap.getHeight() / 2.5),
                true);

        titleText = findViewById(R.id.textView_title);
        imageView = findViewById(R.id.imageView);
        progressBar = findViewById(R.id.progressBar);
        applyButton = findViewById(R.id.button_apply);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        imageView.setImageBitmap(sourceBitmap);
        applyButton.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra yields 0, the grey filter. Values outside 0 to 3 leave the title unset
        // here, and FilterTask renders them as grey through its default label.
        filterType = intent.getIntExtra(Intent.EXTRA_TEXT, 0);
        switch (filterType) {
            case 0:
                titleText.setText(R.string.grey_filter);
                break;
            case 1:
                titleText.setText(R.string.sepia_filter);
                break;
            case 2:
                titleText.setText(R.string.black_and_white);
                break;
            case 3:
                // Brightness is driven live by the seek bar, so the progress bar and apply button
                // stay hidden for as long as this screen shows.
                progressBar.setVisibility(View.GONE);
                titleText.setText(R.string.brightness_filter);
                applyButton.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs one filter pass on a background thread; level is read only by the brightness case.
     */
    public class FilterTask extends AsyncTask<Void, Void, Bitmap> {
        public int level;
        public FilterTask(int level) {
            this.level = level;
        }
        @Override
        public Bitmap doInBackground(Void... voids) {
            Bitmap filteredBitmap;
            // The default label shares case 0, so any unknown filterType renders grey.
            switch (filterType) {
                default:
                case 0:
                    // The copy is made mutable so a Canvas can draw into it; drawing the copy onto
                    // its own canvas through the paint writes the filtered colors back into it.
                    filteredBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(filteredBitmap);
                    Paint paint = new Paint();

                    ColorMatrix colorMatrix = new ColorMatrix();
                    // Saturation 0 maps each pixel to a weighted luminance of its red, green and
                    // blue channels.
                    colorMatrix.setSaturation(0);

                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                    paint.setColorFilter(filter);

                    canvas.drawBitmap(filteredBitmap, 0, 0, paint);
                    break;
                case 1:
                    filteredBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

                    ColorMatrix matrixA = new ColorMatrix();
                    matrixA.setSaturation(0);

                    ColorMatrix matrixB = new ColorMatrix();
                    matrixB.setScale(1.0f, 0.95f, 0.82f, 1.0f);
                    // setConcat(B, A) stores B times A, so grey is applied first and the channel
                    // scale second: a grey of 200 becomes red 200, green 190, blue 164, a warm
                    // brown tone.
                    matrixA.setConcat(matrixB, matrixA);

                    ColorMatrixColorFilter ft = new ColorMatrixColorFilter(matrixA);
                    Paint pt = new Paint();
                    pt.setColorFilter(ft);

                    Canvas ct = new Canvas(filteredBitmap);
                    ct.drawBitmap(filteredBitmap, 0, 0, pt);
                    break;
                case 2:
                    filteredBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

                    ColorMatrix colorMatrix1 = new ColorMatrix();
                    colorMatrix1.setSaturation(0);

                    ColorMatrixColorFilter f = new ColorMatrixColorFilter(colorMatrix1);
                    Paint p = new Paint();
                    p.setColorFilter(f);

                    Canvas c = new Canvas(filteredBitmap);
                    c.drawBitmap(filteredBitmap, 0, 0, p);
                    break;
                case 3:
                    filteredBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // Adds level to red, green and blue and leaves alpha alone; results are
                    // clamped to 0..255, so with level -55 a channel of 100 becomes 45 and a
                    // channel of 30 becomes 0.
                    ColorMatrix cm = new ColorMatrix(new float[]
                            {
                                    1,0,0,0,level,
                                    0,1,0,0,level,
                                    0,0,1,0,level,
                                    0,0,0,1,0
                            });
                    Paint paints = new Paint();
                    paints.setColorFilter(new ColorMatrixColorFilter(cm));
                    Canvas cas = new Canvas(filteredBitmap);
                    cas.drawBitmap(filteredBitmap, 0, 0, paints);
                    break;
            }
            return filteredBitmap;
        }
        @Override
        public void onPostExecute(final Bitmap filteredBitmap) {
            super.onPostExecute(filteredBitmap);
            if (filteredBitmap != null) {
                imageView.setImageBitmap(filteredBitmap);
            }
            // On the brightness screen the button stays hidden and the progress bar was never
            // shown, so the controls are left as they are.
            if (filterType != 3) {
                progressBar.setVisibility(View.INVISIBLE);
                applyButton.setVisibility(View.VISIBLE);
            }
        }
    }
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Shifts progress down by 255, so progress 255 leaves the image unchanged, 0 gives
            // -255 and 300 gives +45.
            int brightness = i - 255;
            // Each change starts a fresh task from sourceBitmap, so a drag launches many tasks and
            // each finished result replaces the image.
            new FilterTask(brightness).execute();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
}
