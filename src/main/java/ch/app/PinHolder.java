/*
 * Empty final class with no fields or methods; it holds no state.
 */
package ch.app;

public final class PinHolder {
}
