package com.fensatia.sdk.internal

/**
 * Processes unrecognized messages.
 */
class UnrecognizedMessageHandler : ResultHandler {

    override fun isUnrecognized(id: MessageKind): Boolean {
        return id === MessageKind.UNRECOGNIZED
    }

    override fun handle(emitter: ResultEmitter) {
        // Always reports UNRECOGNIZED_PUSH_MESSAGE and never calls onSuccess.
        emitter.callback().onError(com.fensatia.sdk.Error.UNRECOGNIZED_PUSH_MESSAGE)
    }
}
