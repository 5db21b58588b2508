/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): a script statement
 * (JsObject) under the short name the app calls; making one adds it to the script.
 */
package c.b.i;

public class a_2 {
    public a_2(String statement) {
        c.b.a_2.a().a(statement + ";");
    }
}
