/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): the view that shows a
 * chart. It does not draw the chart: it shows the chart's script as text.
 */
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AnyChartView extends FrameLayout {
    private final TextView scriptView;

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scriptView = new TextView(context);
        addView(scriptView);
    }

    public void setChart(c.b.g.a_2 chart) {
        scriptView.setText(String.join("\n", c.b.a_2.a().takeLines()));
    }
}
