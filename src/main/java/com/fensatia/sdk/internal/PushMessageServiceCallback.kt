/*
 * A chain step that calls the listener's onComplete when the chain reaches it.
 */
package com.fensatia.sdk.internal

internal class PushMessageServiceCallback(private val listener: Callback) : ChainStep() {
    override fun onRun() {
        listener.onComplete()
    }
}
