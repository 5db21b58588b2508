package app.callback;

/**
 * Marks a holder of a screen.
 */
public interface ActivityCallback {
}
