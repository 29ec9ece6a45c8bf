/*
 * Empty interface; implementing it adds no methods to provide.
 */
package ch.app;

public interface Marker {
}
