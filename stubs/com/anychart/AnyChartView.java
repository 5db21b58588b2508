/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): the view that shows a
 * chart. It does not draw the chart: it shows the chart's script as text.
 */
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anychart.charts.Pie;

public class AnyChartView extends FrameLayout {
    private final TextView scriptView;

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scriptView = new TextView(context);
        addView(scriptView);
    }

    public void setChart(Pie chart) {
        scriptView.setText(String.join("\n", APIlib.getInstance().takeLines()));
    }
}
