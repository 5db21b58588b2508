/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): a data entry.
 * generateJs() is the entry as a script object.
 */
package com.anychart.chart.common.dataentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataEntry {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public String generateJs() {
        StringBuilder script = new StringBuilder("{");
        for (Map.Entry<String, Object> value : values.entrySet()) {
            if (script.length() > 1)
                script.append(", ");
            script.append(value.getKey()).append(": ");
            script.append(value.getValue() instanceof String ? "'" + value.getValue() + "'" : value.getValue());
        }
        return script.append("}").toString();
    }
}
