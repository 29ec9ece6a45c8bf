/*
 * Extension and helper functions over PromiseChain that build chains out of plain callbacks. They
 * wrap results in already settled DeferredPromise instances so the callbacks can be passed to
 * thenChain or thenWithFailure. Other helpers create resolved or rejected promises typed as the
 * caller needs.
 */
package ch.app

fun <Src> PromiseChain<Src>.onFailure(failCallback: (MessengerFailure) -> Unit) {
    fail { failure -> invokeFailCallback(failCallback, failure) }
}

// Функция для передачи failure
private fun invokeFailCallback(callback: (MessengerFailure) -> Unit, failure: MessengerFailure) {
    callback(failure)
}

/**
 * The promise returned by donePipe is handed to thenChain as the next step of the chain.
 */
fun <Src, Dst> PromiseChain<Src>.thenPromise(donePipe: (Src) -> PromiseChain<Dst>): PromiseChain<Dst> {
    return thenChain { o -> invokeDonePipe(donePipe, o) }
}

// Функция для вызова donePipe
private fun <Src, Dst> invokeDonePipe(donePipe: (Src) -> PromiseChain<Dst>, o: Src): PromiseChain<Dst> {
    return donePipe(o)
}

/**
 * A plain mapped value is wrapped in a resolved promise, so mapping 2 with { it * 2 } yields a
 * chain resolved with 4.
 */
fun <Src, Dst> PromiseChain<Src>.thenMap(donePipe: (Src) -> Dst): PromiseChain<Dst> {
    return thenChain { o -> resolveMapped(donePipe, o) }
}

/**
 * On failure, the failure returned by failPipe is wrapped in a rejected promise, so the chain
 * stays rejected with the mapped failure.
 */
fun <Src, Dst> PromiseChain<Src>.pipeBoth(donePipe: (Src) -> Dst, failPipe: (MessengerFailure) -> MessengerFailure): PromiseChain<Dst> {
    return thenWithFailure(
        { o -> resolveMappedFromDone(donePipe, o) },
        { failure -> rejectMappedFail(failPipe, failure) }
    )
}

// Функция для разрешения mapped
private fun <Src, Dst> resolveMapped(donePipe: (Src) -> Dst, o: Src): PromiseChain<Dst> {
    return DeferredPromise.resolved(donePipe(o))
}

private fun <Src, Dst> resolveMappedFromDone(donePipe: (Src) -> Dst, o: Src): PromiseChain<Dst> {
    return DeferredPromise.resolved(donePipe(o))
}

private fun <Dst> rejectMappedFail(failPipe: (MessengerFailure) -> MessengerFailure, failure: MessengerFailure): PromiseChain<Dst> {
    return DeferredPromise.rejected(failPipe(failure))
}

/**
 * The rejected promise takes the type the caller expects.
 */
fun <T> MessengerFailure.rejected(): PromiseChain<T> {
    return DeferredPromise.rejected(this)
}

fun <K: UniqueMessage> K.resolved(): PromiseChain<K> {
    return DeferredPromise.resolved(this)
}

fun <T> resolved(value: T): PromiseChain<T> = DeferredPromise.resolved(value)

/**
 * Without a separate JVM name, this would clash with the MessengerFailure.rejected extension,
 * since both compile to a static rejected(MessengerFailure).
 */
@JvmName("rejectedWith")
fun <T> rejected(failure: MessengerFailure): PromiseChain<T> = DeferredPromise.rejected(failure)
