/*
 * UniqueMessage subtype whose private constructor means only code inside this class could create
 * one.
 */
package ch.app;

public final class PrivateSubclass extends UniqueMessage {
    private PrivateSubclass() {
    }
}
