/*
 * Final class with no fields, methods or constructors of its own.
 */
package ch.app;

public final class PlaceholderHolder {

}
