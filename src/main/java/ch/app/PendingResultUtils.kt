/*
 * Runs the action only while the promise is still pending.
 */
package ch.app

fun <T> runIfPending(pendingResult: DeferredPromise<T>, action: (DeferredPromise<T>) -> Unit) {
    if (pendingResult.isPending()) {
        action(pendingResult)
    }
}
