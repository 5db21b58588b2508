/*
 * Text view that can paint a stroke-style paint behind its text, with the stroke's on/off state,
 * width and color read from XML attributes or set in code. initAttributes sets the three fields
 * once per constructor. onDraw reads them on every frame and draws the stroke paint over the whole
 * canvas before the superclass draws the text on top. Each setter stores its value and asks for a
 * redraw and a new layout.
 */
package limitless.android.androiddevelopment.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import limitless.android.androiddevelopmentjava.R;

public class CustomTextView extends AppCompatTextView
{
    public Paint strokePaint = new Paint();
    public boolean showStroke;
    public float strokeWidth;
    public int strokeColor;

    public CustomTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Without XML attributes the defaults are no stroke, width 0 and white. The TypedArray is
     * recycled in finally, even if a read throws.
     */
    public final void initAttributes(Context context, AttributeSet attrs)
    {
        if(attrs == null)
        {
            showStroke = false;
            strokeWidth = 0;
            strokeColor = Color.WHITE;
        }

        else
        {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0);

            try
            {
                showStroke = a.getBoolean(R.styleable.CustomTextView_ctShowStroke, false);
                strokeWidth = a.getDimension(R.styleable.CustomTextView_ctStrokeWidth, 0);
                strokeColor = a.getColor(R.styleable.CustomTextView_ctStrokeColor, Color.WHITE);
            }

            finally {a.recycle();}
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if(showStroke)
        {
            // A width of zero or below is replaced by 2 and written back to the field. So the
            // default of 0 from initAttributes shows as 2, and so does a later setStrokeWidth(0).
            if(strokeWidth <= 0)
                strokeWidth = 2;

            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);

            // drawPaint covers the entire clip area with this paint. It runs before super.onDraw
            // so that the text lands above it.
            canvas.drawPaint(strokePaint);
        }

        super.onDraw(canvas);
    }

    /**
     * Each setter repaints through invalidate and also requests a new layout pass.
     */
    public void setShowStroke(boolean showStroke)
    {
        this.showStroke = showStroke;
        invalidate();
        requestLayout();
    }

    public void setStrokeColor(int strokeColor)
    {
        this.strokeColor = strokeColor;
        invalidate();
        requestLayout();
    }

    public void setStrokeWidth(float strokeWidth)
    {
        this.strokeWidth = strokeWidth;
        invalidate();
        requestLayout();
    }
}
