/*
 * Declares an empty final class with no fields or methods.
 */
package ch.app;

public final class Placeholder5 {
}
