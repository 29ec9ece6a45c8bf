/*
 * Adapts jdeferred's DeferredObject to the PromiseChain interface, with MessengerFailure as the
 * rejection type. Each chaining method passes its filter or pipe to jdeferred's then and wraps the
 * returned promise in a new DeferredPromise through the source constructor. That constructor
 * forwards only resolve and reject, not progress. Static helpers create promises that are already
 * settled.
 */
package ch.app;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.DoneCallback;
import org.jdeferred.DoneFilter;
import org.jdeferred.DonePipe;
import org.jdeferred.FailFilter;
import org.jdeferred.FailPipe;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

public class DeferredPromise<T> extends DeferredObject<T, MessengerFailure, Object> implements PromiseChain<T> {

    @Override
    public PromiseChain<T> always(AlwaysCallback<T, MessengerFailure> callback) {
        // The cast relies on super.always returning this object.
        return (PromiseChain<T>) super.always(callback);
    }

    public static <R> PromiseChain<R> rejected(MessengerFailure failure) {
        // Returns a promise already rejected with the failure, so fail callbacks added later run
        // at once.
        return (DeferredPromise<R>) new DeferredPromise<R>().reject(failure);
    }

    public static <R> PromiseChain<R> resolved(R result) {
        return (DeferredPromise<R>) new DeferredPromise<R>().resolve(result);
    }

    @Override
    public <R> PromiseChain<R> thenMap(final Filter<T, R> doneFilter, final ErrorMapper failFilter) {
        // The done filter maps the value and the fail filter maps the failure; both results flow
        // into the wrapped promise.
        Promise chain = this.then((DoneFilter<T, Object>) doneFilter::filterDone,
                (FailFilter<MessengerFailure, MessengerFailure>) failFilter::map);
        return new DeferredPromise<>(chain);
    }

    @Override
    public <R> PromiseChain<R> thenChain(final Pipe<T, R> donePipe) {
        Promise chain = this.then((DonePipe<T, R, MessengerFailure, Object>) donePipe::pipeDone);
        return new DeferredPromise<>(chain);
    }

    @Override
    public PromiseChain<T> recover(final Pipe<MessengerFailure, T> recoverPipe) {
        DeferredPromise<T> result = new DeferredPromise<>();
        // On failure, the recovery pipe's promise decides the outcome: its value resolves the
        // result and its failure rejects it.
        this.fail(failure -> chainPipe(recoverPipe, result, failure));
        // On success, the original value passes through unchanged.
        this.then((DoneCallback<T>) result::resolve);
        return result;
    }

    // Settles the given promise with the outcome of the recovery pipe.
    public static void chainPipe(Pipe recoverPipe, DeferredPromise result, MessengerFailure failure) {
        recoverPipe.pipeDone(failure).then((DoneCallback<Object>) result::resolve).fail(result::reject);
    }

    @Override
    public <R> PromiseChain<R> mapResult(final Filter<T, R> doneFilter) {
        Promise chain = this.then((DoneFilter<T, Object>) doneFilter::filterDone);
        return new DeferredPromise<>(chain);
    }

    @Override
    public <R> PromiseChain<R> thenWithFailure(final Pipe<T, R> donePipe, final MessageMapper<R> failPipe) {
        // Both outcomes are piped, so a failure can be turned into a value of type R or into
        // another failure.
        Promise chain = this.then((DonePipe<T, R, MessengerFailure, Object>) donePipe::pipeDone,
                (FailPipe<MessengerFailure, R, MessengerFailure, Object>) failPipe::map);
        return new DeferredPromise<>(chain);
    }

    public DeferredPromise(Promise<T, MessengerFailure, ?> source) {
        super();
        // Mirrors the source's outcome into this object; progress from the source is not
        // forwarded.
        source.done(this::resolve).fail(this::reject);
    }

    public DeferredPromise() {
        super();
    }

    @Override
    public PromiseChain<T> promise() {
        // Returns the deferred itself, so holders of this chain can also resolve or reject it.
        return this;
    }
}
