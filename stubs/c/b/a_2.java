/*
 * Stand-in for the AnyChart library (a chart renderer, not rebuilt here): the script of the
 * charts (APIlib) under the short name the app calls: a() the one instance, a(line) adds a line.
 */
package c.b;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static final a_2 instance = new a_2();
    private final List<String> lines = new ArrayList<>();

    public static a_2 a() {
        return instance;
    }

    public synchronized void a(String line) {
        lines.add(line);
    }

    /** The lines added since the last call, which hands them on to a chart view. */
    public synchronized List<String> takeLines() {
        List<String> taken = new ArrayList<>(lines);
        lines.clear();
        return taken;
    }
}
