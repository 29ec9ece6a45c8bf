/*
 * Marker for messaging failures that declares no methods of its own.
 */
package ch.app;

public interface MessengerFailure {
}
