/*
 * Maps an R to a T; the result type parameter comes first.
 */
package ch.app;

public interface Transformer<T, R> {
	T invoke(R value);
}
