/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): an entry with a name
 * and a value.
 */
package com.anychart.chart.common.dataentry;

public class ValueDataEntry extends DataEntry {
    public ValueDataEntry(String x, Number value) {
        values.put("x", x);
        values.put("value", value);
    }
}
