/*
 * Decodes the "fensatia" entry of a FENSATIA-source request into a Multifactor and hands it to the
 * first handler that accepts its kind. ChallengeException and IllegalArgumentException raised
 * while decoding or dispatching are reported to the callback as MALFORMED_PAYLOAD.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.push.PushMessageServiceCallback

class MultifactorDispatcher(
    private val handlers: List<MultifactorHandler>
) : ChainedHandler {

    override fun handle(authRequest: AuthRequest) {
        val payload = authRequest.request.data["fensatia"] as String?
        val callback = authRequest.callback
        try {
            val multifactor = MultifactorProtocol.Multifactor.of(ChallengeParser.decode(payload, 10))
            // The order of the handlers list decides which handler wins when several accept the
            // same kind.
            val handler = handlers.first { it.accepts(multifactor.kind) }
            handler.handle(multifactor, authRequest)
        } catch (e: ChallengeException) {
            sendMalformedPayload(callback)
        } catch (e: IllegalArgumentException) {
            sendMalformedPayload(callback)
        }
    }

    override fun accepts(source: AuthSource): Boolean {
        return source == AuthSource.FENSATIA
    }

    private fun sendMalformedPayload(callback: PushMessageServiceCallback) {
        callback.onError(Error.MALFORMED_PAYLOAD)
    }
}
