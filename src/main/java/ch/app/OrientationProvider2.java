/*
 * Supplies an orientation as an int; implementers decide what the value means.
 */
package ch.app;

public interface OrientationProvider2 {
    int getOrientation();
}
