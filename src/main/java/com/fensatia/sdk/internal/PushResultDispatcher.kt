/*
 * Reports a push message's resolved service and message type as a PushResultType on the emitter's
 * callback, or reports a malformed-payload error.
 */
package com.fensatia.sdk.internal

/**
 * Resolves the service and the push message type of a push message and reports them
 * through the emitter's callback.
 */
class PushResultDispatcher(
    private val serviceResolver: PushServiceResolver,
    private val tokenSource: TokenHolder,
    private val typeResolver: PushTypeResolver
) : PushResultHandler {

    override fun isForwardSync(category: PushMessageProto.PushMessage.Category): Boolean {
        return category === PushMessageProto.PushMessage.Category.FORWARD_SYNC
    }

    override fun dispatch(message: PushMessageProto.PushMessage, emitter: ResultEmitter) {
        val pushService = ResultTextHelper.toText(message.serviceId())
        val service = serviceResolver.resolve(pushService)

        // Service resolution runs before this try, so only a MalformedPayloadException from the
        // try becomes MALFORMED_PAYLOAD. On that path onSuccess is skipped and the token holder is
        // not released.
        try {
            val messageType = typeResolver.resolveType(message)
            val type = PushResultType(messageType, service)
            emitter.callback().onSuccess(type)
            TokenHolder.release(tokenSource)
        } catch (e: MalformedPayloadException) {
            emitter.callback().onError(com.fensatia.sdk.Error.MALFORMED_PAYLOAD)
        }
    }
}
