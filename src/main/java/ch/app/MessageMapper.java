/*
 * Turns a MessengerFailure into a PromiseChain that carries a T.
 */
package ch.app;

public interface MessageMapper<T> {
    public PromiseChain<T> map(final MessengerFailure error);
}
