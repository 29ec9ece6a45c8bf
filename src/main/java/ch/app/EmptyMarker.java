/*
 * A final class with no fields or declared methods, holding no state.
 */
package ch.app;

public final class EmptyMarker {
}
