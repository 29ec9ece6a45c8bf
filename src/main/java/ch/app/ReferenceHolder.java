/*
 * Subclass of UniqueMessage that adds no fields or behaviour of its own.
 */
package ch.app;

public class ReferenceHolder extends ch.app.UniqueMessage {
}
