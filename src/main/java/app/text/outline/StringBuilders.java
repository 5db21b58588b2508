/*
 * Computes StringBuilder capacities and builds builders that are sized before the parts are
 * appended.
 */
package app.text.outline;

/**
 * Helpers that size a StringBuilder before it is filled.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** The length of the text (of "null" for null) plus the extra room asked for. */
    public static int estimateSize(String text, int extra) {
        // Example: ("abc", 5) gives 8 and (null, 2) gives 6. A negative extra can push the result
        // to zero or below.
        return String.valueOf(text).length() + extra;
    }

    /** A builder of the given capacity holding the parts one after another. */
    public static StringBuilder concat(int capacity, String... parts) {
        StringBuilder builder = new StringBuilder(capacity);
        for (String part : parts)
            builder.append(part);
        return builder;
    }
}
