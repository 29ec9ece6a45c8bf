/*
 * Declares a final class with an empty body and no behaviour.
 */
package ch.app;

public final class EmptyPlaceholder {}
