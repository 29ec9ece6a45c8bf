/*
 * Promise type whose failures are fixed to MessengerFailure and whose progress is fixed to Object.
 * Its chaining operators and its always override all return PromiseChain, so calls can be strung
 * together without casts.
 */
package ch.app;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Promise;

public interface PromiseChain<T> extends Promise<T, MessengerFailure, Object> {

    <R> PromiseChain<R> mapResult(Filter<T, R> f);

    <R> PromiseChain<R> thenMap(Filter<T, R> filter, ErrorMapper failureMap);

    <R> PromiseChain<R> thenChain(Pipe<T, R> pipe);

    PromiseChain<T> recover(final Pipe<MessengerFailure, T> pipe);

    <R> PromiseChain<R> thenWithFailure(Pipe<T, R> pipe, MessageMapper<R> messageMapper);

    @Override
    PromiseChain<T> always(AlwaysCallback<T, MessengerFailure> fn);
}
