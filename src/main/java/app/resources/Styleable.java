package app.resources;

import limitless.android.androiddevelopmentjava.R;

/**
 * The attribute arrays the custom views read, each in the index order its view reads (see
 * res/values/attrs.xml, which declares them in the same order so their ids ascend).
 */
public final class Styleable {
    public static final int[] ValueSelector = {
            R.attr.vsBackgroundColor, R.attr.vsCornerRadius, R.attr.vsValue, R.attr.vsDecreaseIcon,
            R.attr.vsDecreaseTint, R.attr.vsIncreaseIcon, R.attr.vsIncreaseTint, R.attr.vsMaxValue,
            R.attr.vsMinValue, R.attr.vsSoundEnabled, R.attr.vsSoundStyle, R.attr.vsTextColor};

    public static final int[] CustomTextView = {
            R.attr.ctShowStroke, R.attr.ctStrokeColor, R.attr.ctStrokeWidth};

    public static final int[] ShapeView = {
            R.attr.svFillColor, R.attr.svCornerRadius, R.attr.svLineColor, R.attr.svLineThickness,
            R.attr.svAnimationDuration, R.attr.svShadowColor, R.attr.svShadowSize, R.attr.svHasStroke,
            R.attr.svStrokeColor, R.attr.svDashed, R.attr.svDashGap, R.attr.svStrokeWidth, R.attr.svShape};

    private Styleable() {
    }
}
