/*
 * Single-method contract that reports, as a boolean, whether something is ready.
 */
package ch.app;

public interface ReadinessCheck {

    boolean isReady();
}
