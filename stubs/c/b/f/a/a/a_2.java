/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): a data entry under the
 * short name the app calls. a() is the entry as a script object.
 */
package c.b.f.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public String a() {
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
