package limitless.android.androiddevelopment.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.Styleable;

/**
 * Text view that can paint a stroke-coloured fill under its text when showStroke is on.
 */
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
     * The attribute indexes 0, 1 and 2 must match the order of Styleable.CustomTextView. Without
     * XML attributes the defaults are no stroke, width 0 and white. The TypedArray is recycled in
     * finally, even if a read throws.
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
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.CustomTextView, 0, 0);

            try
            {
                showStroke = a.getBoolean(0, false);
                strokeWidth = a.getDimension(2, 0);
                strokeColor = a.getColor(1, Color.WHITE);
            }

            finally {a.recycle();}
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if(showStroke)
        {
            // A width of zero or less is replaced by 2 and kept, so setStrokeWidth(0) reads back
            // as 2 after the next draw.
            if(strokeWidth <= 0)
                strokeWidth = 2;

            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);

            // Painted before super.onDraw so the text is drawn on top.
            canvas.drawPaint(strokePaint);
        }

        super.onDraw(canvas);
    }

    /**
     * Each setter both redraws and requests a new layout.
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
