/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): a script statement;
 * making one adds it to the script.
 */
package com.anychart;

public class JsObject {
    public JsObject(String statement) {
        APIlib.getInstance().addJSLine(statement + ";");
    }
}
