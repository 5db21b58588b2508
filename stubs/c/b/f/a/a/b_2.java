/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): an entry with a name
 * and a value (ValueDataEntry) under the short name the app calls.
 */
package c.b.f.a.a;

public class b_2 extends a_2 {
    public b_2(String x, Number value) {
        values.put("x", x);
        values.put("value", value);
    }
}
