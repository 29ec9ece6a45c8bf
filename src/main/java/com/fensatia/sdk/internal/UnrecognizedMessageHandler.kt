/*
 * Claims only UNRECOGNIZED push message types and answers each with the UNRECOGNIZED_PUSH_MESSAGE
 * error, never a success.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessageType

/**
 * Processes unrecognized messages.
 */
class UnrecognizedMessageHandler : PushHandler {

    override fun canHandle(id: PushMessageType): Boolean {
        return id === PushMessageType.UNRECOGNIZED
    }

    override fun process(emitter: PushRequest) {
        emitter.callback.onError(com.fensatia.sdk.Error.UNRECOGNIZED_PUSH_MESSAGE)
    }
}
