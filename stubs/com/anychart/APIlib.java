/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): the script of the
 * charts. getInstance() is the one instance, addJSLine(line) adds a line.
 */
package com.anychart;

import java.util.ArrayList;
import java.util.List;

public final class APIlib {
    private static final APIlib instance = new APIlib();
    private final List<String> lines = new ArrayList<>();

    public static APIlib getInstance() {
        return instance;
    }

    public synchronized void addJSLine(String line) {
        lines.add(line);
    }

    /** The lines added since the last call, which hands them on to a chart view. */
    public synchronized List<String> takeLines() {
        List<String> taken = new ArrayList<>(lines);
        lines.clear();
        return taken;
    }
}
