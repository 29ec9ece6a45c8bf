/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package ch.app;

public final class NoOpMarker { }
