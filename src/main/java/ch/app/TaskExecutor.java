/*
 * Single-method contract for running a Runnable; threading and timing are up to each
 * implementation.
 */
package ch.app;

public interface TaskExecutor {
    void execute(Runnable command);
}
