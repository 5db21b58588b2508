/*
 * Draws its image clipped to a circle by filling a circle with a BitmapShader instead of drawing
 * the drawable itself. Each image setter calls updateBitmap, which turns the current drawable into
 * a bitmap and builds the shader. onMeasure stores the padded content size and the circle's
 * diameter. onDraw recomputes viewSize, rebuilds the shader against it and fills the circle, so it
 * needs a measure pass first to get a non-zero diameter.
 */
package limitless.android.androiddevelopment.CustomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView
{
    public int contentWidth;
    public int contentHeight;
    public Bitmap bitmap;
    public BitmapShader shader;
    public Paint paint = new Paint();
    public int diameter;
    public int viewSize;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A BitmapDrawable gives its bitmap directly; any other drawable is rendered into a 2x2 ARGB
     * bitmap, so it is sampled at that size and scaled up by the shader. If rendering throws,
     * bitmap stays null and onDraw draws nothing, but the view is still invalidated so the old
     * image disappears.
     */
    public final void updateBitmap()
    {
        Drawable drawable = getDrawable();

        // Cleared first so that a null drawable or a failed render leaves no stale bitmap from an
        // earlier call.
        bitmap = null;

        if(drawable != null)
        {
            if(drawable instanceof BitmapDrawable)
                bitmap = ((BitmapDrawable)drawable).getBitmap();
            else
            {
                // draw the drawable if possible

                try
                {
                    Bitmap b;

                    if(drawable instanceof ColorDrawable)
                        b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
                    else
                        b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(b);

                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);

                    bitmap = b;
                }

                catch (Exception e)
                {
                    // still null
                }
            }
        }

        if(bitmap == null)
            invalidate();
        else
        {
            updateShader();
            invalidate();
        }
    }

    /**
     * Creates a new clamped shader on every call. The local matrix is set only when the bitmap's
     * size differs from the view's: the bitmap's shorter side is scaled to viewSize and the bitmap
     * centred. Example: 50x50 in a 200x100 view gives scale 100/50 = 2, moved 50 px right.
     */
    public final void updateShader()
    {
        if(bitmap == null)
            return;

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Matrix matrix = new Matrix();

        // onDraw sets viewSize just before calling this, so the scale there uses the view's
        // current shorter side.
        if(bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight())
        {
            // scale

            float scale = Float.valueOf(viewSize) / Math.min(bitmap.getWidth(), bitmap.getHeight());

            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);

            shader.setLocalMatrix(matrix);
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The circle is centered on the view's pivot with a radius of half the padded content size

        if(bitmap == null)
            return;

        // Shorter side of the whole view, padding included. It is computed on every draw because
        // the size is only known after layout.
        viewSize = getWidth() < getHeight() ? getWidth() : getHeight();

        updateShader();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        // diameter / 2 is integer division, so an odd diameter of 51 gives a radius of 25.
        canvas.drawCircle(getPivotX(), getPivotY(), diameter / 2, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int minDimensionSizeDp = 20;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // resolveSize returns 20 when the spec is UNSPECIFIED, the smaller of 20 and the limit for
        // AT_MOST, and the given size for EXACTLY.
        int width = resolveSize(minDimensionSizeDp, widthMeasureSpec);
        contentWidth = width - getPaddingRight() - getPaddingLeft();

        int height = resolveSize(minDimensionSizeDp, heightMeasureSpec);
        contentHeight = height - getPaddingTop() - getPaddingBottom();

        // Example: exactly 300 by 200 with 10 px padding on every side gives content 280 by 180
        // and a diameter of 180.
        diameter = Math.min(contentWidth, contentHeight);
    }

    /**
     * Each image setter calls super first so that getDrawable inside updateBitmap already returns
     * the new image.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap)
    {
        super.setImageBitmap(bitmap);
        updateBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        super.setImageDrawable(drawable);
        updateBitmap();
    }

    @Override
    public void setImageResource(int resId)
    {
        super.setImageResource(resId);
        updateBitmap();
    }

    @Override
    public void setImageURI(Uri uri)
    {
        super.setImageURI(uri);
        updateBitmap();
    }
}
