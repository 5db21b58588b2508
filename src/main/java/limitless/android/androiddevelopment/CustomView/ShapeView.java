/*
 * Draws one geometric shape chosen in XML, with a fill, an optional stroke and an optional shadow,
 * sized to the padded content area. initAttributes reads the shape index and paint settings once
 * per constructor. onMeasure stores the content width, the content height and their minimum
 * shapeSize in fields. onDraw switches on the shape and draws from those fields, so it needs a
 * measure pass first. Circle, square and rectangle draw the shadow, then the stroke, then the
 * fill, each shrinking inward; triangle and line draw a single filled path.
 */
package limitless.android.androiddevelopment.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import limitless.android.androiddevelopmentjava.R;

public class ShapeView extends View
{
    public enum ShapeType {triangle, square, rectangle, parallelogram, octagon, circle, crescent, line}

    public int baseOffset = 0;
    public int defaultAngle = 45;
    public Paint fillPaint = new Paint();
    public Paint shadowPaint = new Paint();
    public Paint strokePaint = new Paint();
    public ShapeType shape;
    /**
     * width and height hold the padded content size set in onMeasure, not getWidth/getHeight;
     * shapeSize is the smaller of the two.
     */
    public int width, height, shapeSize, fillColor, strokeColor, shadowColor, strokeWidth, lineThickness, lineColor, shadowSize;
    public long animationDuration;
    public boolean hasStroke;

    public ShapeView(Context context) {
        super(context);
        new Handler();
        initAttributes(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();
        initAttributes(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Handler();
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs)
    {
        if(context == null)
            return;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeView, 0, 0);

        try
        {
            // The XML integer is an ordinal into ShapeType, from 0 for triangle to 7 for line, so
            // the default is triangle. Any value outside 0..7 throws
            // ArrayIndexOutOfBoundsException.
            shape = ShapeType.values()[a.getInt(R.styleable.ShapeView_svShape, 0)];
            // -1 as an ARGB int is opaque white, so fill, shadow and line colors default to white.
            fillColor = a.getColor(R.styleable.ShapeView_svFillColor, -1);
            hasStroke = a.getBoolean(R.styleable.ShapeView_svHasStroke, false);
            strokeColor = a.getColor(R.styleable.ShapeView_svStrokeColor, Color.RED);
            strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_svStrokeWidth, 0);
            a.getBoolean(R.styleable.ShapeView_svDashed, false);
            a.getDimensionPixelSize(R.styleable.ShapeView_svDashGap, 0);
            a.getDimensionPixelSize(R.styleable.ShapeView_svCornerRadius, 0);
            // The cast truncates the float, so 250.9 becomes 250.
            animationDuration = (long)a.getFloat(R.styleable.ShapeView_svAnimationDuration, 0);
            shadowSize = a.getDimensionPixelSize(R.styleable.ShapeView_svShadowSize, 0);
            shadowColor = a.getColor(R.styleable.ShapeView_svShadowColor, -1);
            lineColor = a.getColor(R.styleable.ShapeView_svLineColor, -1);
            // Line thickness defaults to 1 px; the line case draws only when it is above 0.
            lineThickness = a.getDimensionPixelSize(R.styleable.ShapeView_svLineThickness, 1);
        }

        finally {a.recycle();}
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        switch(shape)
        {
            case line:
                if(lineThickness > 0)
                {
                    fillPaint.setColor(lineColor);
                    fillPaint.setAntiAlias(true);
                    fillPaint.setStrokeWidth(lineThickness);
                    // FILL_AND_STROKE with the stroke width set makes the zero-area path visible
                    // as a band lineThickness pixels thick.
                    fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                    // The line runs horizontally through the vertical middle of the content area
                    // and is width pixels long, starting at x equal to the right padding.
                    int startX = getPaddingRight();
                    int startY = getPaddingTop() + (height /2);
                    int stopX = width + getPaddingRight();
                    int stopY = startY;


                    Path path = new Path();
                    path.moveTo(startX, startY);
                    path.lineTo(stopX, stopY);

                    path.close();
                    canvas.drawPath(path, fillPaint);
                }

                break;

            case circle:
            {
                // shadowPaint is never given a color or style, so the shadow shape uses the paint
                // defaults (black fill) with the shadow layer around it.
                if(shadowSize > 0)
                {
                    shadowPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);

                    canvas.drawCircle(getPivotX(),getPivotY(), (shapeSize - shadowSize)/2, shadowPaint);

                    setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint);
                }

                if(hasStroke)
                {
                    strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(strokeWidth);
                    strokePaint.setColor(strokeColor);

                    canvas.drawCircle(getPivotX(), getPivotY(), (shapeSize - shadowSize)/2, strokePaint);
                }

                fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);

                // Example: shapeSize 100, shadowSize 10, strokeWidth 4 gives a radius of 45 for
                // the shadow and the stroke, and (100-4-10)/2 = 43 for the fill. The 4 px stroke
                // centred on 45 spans 43 to 47, so the fill meets its inner edge.
                canvas.drawCircle(getPivotX(), getPivotY(), (shapeSize-strokeWidth-shadowSize)/2, fillPaint);
                break;}
            case square:
            {
                // The centre comes from the full view size, padding included, while the half sizes
                // come from the padded content size.
                Point center = new Point(getWidth()/2, getHeight()/2);

                if(shadowSize > 0)
                {
                    shadowPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);

                    int halfSize = shapeSize /2;

                    canvas.drawRect(center.x - halfSize, center.y - halfSize, center.x + halfSize, center.y + halfSize, shadowPaint);
                    setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint);
                }

                if(hasStroke)
                {
                    strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(strokeWidth);
                    strokePaint.setColor(strokeColor);

                    int halfSize = (shapeSize - shadowSize)/2;

                    canvas.drawRect(center.x - halfSize, center.y - halfSize, center.x + halfSize, center.y + halfSize, strokePaint);
                }

                fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);

                // Same layering as the circle: with shapeSize 100, shadow 10 and stroke 4, the
                // half sizes are 50 for the shadow, 45 for the stroke and 43 for the fill.
                int halfSize = (shapeSize-strokeWidth-shadowSize)/2;

                canvas.drawRect(new Rect(center.x - halfSize, center.y - halfSize, center.x + halfSize, center.y + halfSize), fillPaint);
                break;
            }
            case rectangle:
            {
                Point center = new Point(getWidth()/2, getHeight()/2);

                if(shadowSize > 0)
                {
                    shadowPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);

                    int halfWidth = width /2;
                    int halfHeight = height /2;

                    canvas.drawRect(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight, shadowPaint);
                    setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint);
                }

                if(hasStroke)
                {
                    strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(strokeWidth);
                    strokePaint.setColor(strokeColor);

                    int halfWidth = (width - shadowSize)/2;
                    int halfHeight = (height - shadowSize)/2;

                    canvas.drawRect(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight, strokePaint);
                }

                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);

                // The same rule applied per axis: width 200, height 100, shadow 10 and stroke 4
                // give fill half sizes of 93 and 43.
                int halfWidth = (width-strokeWidth-shadowSize)/2;
                int halfHeight = (height-strokeWidth-shadowSize)/2;

                canvas.drawRect(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight, fillPaint);
                break;
            }

            case parallelogram: break;
            case triangle:

                // Fill the triangle

                fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);

                Path path = new Path();

                // The apex is at the top centre of the full view. The base runs along y equal to
                // the content height, from the left padding across the content width. The path is
                // brought back to the apex before close, so close adds no further edge.
                int startX = getWidth()/2;
                int startY = getPaddingTop();
                int leftX = getPaddingLeft();
                int bottomY = height;
                int rightX = leftX + width;
                int rightY = bottomY;

                path.moveTo(startX, startY);
                path.lineTo(leftX, bottomY);
                path.lineTo(rightX, rightY);
                path.lineTo(startX, startY);

                path.close();

                canvas.drawPath(path, fillPaint);
                break;
            case octagon: break;

        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int minDimensionSizeDp = 20;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // resolveSize yields 20 for UNSPECIFIED, the smaller of 20 and the limit for AT_MOST, and
        // the given size for EXACTLY. super.onMeasure has already set the measured size, so these
        // fields only feed onDraw.
        width = resolveSize(minDimensionSizeDp,widthMeasureSpec);
        height = resolveSize(minDimensionSizeDp,heightMeasureSpec);

        width -= getPaddingRight() + getPaddingLeft();
        height -= getPaddingTop() + getPaddingBottom();

        // Example: exactly 300 by 200 with 10 px padding on every side gives width 280, height 180
        // and shapeSize 180.
        shapeSize = Math.min(width,height);
    }
}
