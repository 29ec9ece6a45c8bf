/*
 * Lifecycle contract with two calls, start and stop, neither taking arguments nor returning
 * results.
 */
package ch.app;

public interface StartStopListener {

    void start();

    void stop();

}
