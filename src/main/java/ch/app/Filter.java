/*
 * Single-method callback that turns a value of type T into a result of type R.
 */
package ch.app;

public interface Filter<T, R> {
    R filterDone(final T successResponse);
}
