package app.common.util;

/**
 * The time source an event recorder is given.
 */
public interface Clock {
}
