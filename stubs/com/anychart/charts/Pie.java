/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): a pie chart.
 * getJsBase() is the chart's variable name in the script.
 */
package com.anychart.charts;

import com.anychart.APIlib;

public class Pie {
    private static int count;
    private final String jsBase;

    public Pie(String create) {
        synchronized (Pie.class) {
            jsBase = "pie" + (++count);
        }
        APIlib.getInstance().addJSLine(jsBase + " = " + create + ";");
    }

    public String getJsBase() {
        return jsBase;
    }
}
