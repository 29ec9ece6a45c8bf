/*
 * Declares a static check method that takes a boolean condition and a message.
 */
package ch.app;

public final class Assertions {

    public static void check(final boolean condition, final String message) {
    }
}
