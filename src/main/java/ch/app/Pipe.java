/*
 * Turns a completed result of type T into a PromiseChain over R.
 */
package ch.app;

public interface Pipe<T, R> {
    PromiseChain<R> pipeDone(T result);
}
