/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): a pie chart under the
 * short name the app calls. Field a is the chart's variable name in the script.
 */
package c.b.g;

public class a_2 {
    private static int count;
    public final String a;

    public a_2(String create) {
        synchronized (a_2.class) {
            a = "pie" + (++count);
        }
        c.b.a_2.a().a(a + " = " + create + ";");
    }
}
