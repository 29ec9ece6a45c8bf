/*
 * Starts a tag sync by chaining a TagRequestTask and then a step that notifies the completion
 * listener.
 */
package com.fensatia.sdk.internal

internal class TagTaskRunner(private val receiver: ServiceSession) : TagSync {
    override fun start(listener: CompletionListener) {
        val request = TagRequestTask(receiver, TagResponseParser())
        val callback = PushMessageServiceCallback(listener)
        receiver.newTaskChain()
            .add(request)
            .add(callback)
            .run()
    }
}
