/*
 * Final class with no fields, methods or state of its own.
 */
package ch.app;

public final class EmptyHolder3 {
}
