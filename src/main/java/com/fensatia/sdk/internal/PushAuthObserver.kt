package com.fensatia.sdk.internal

/**
 * Told that a pushed auth was processed and its result handed to the push's callback (PushAuthHandler).
 */
fun interface PushAuthObserver {
    fun onProcessed()

    companion object {
        fun notifyProcessed(observer: PushAuthObserver) = observer.onProcessed()
    }
}
