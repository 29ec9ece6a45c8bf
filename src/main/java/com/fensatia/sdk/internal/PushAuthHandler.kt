/*
 * Handles AUTH push messages by passing the encrypted payload to secureData. Only if that succeeds
 * does it report success on the request callback, carrying the service found by the message's
 * uuid, and then notify the auth observer. If processing throws SecureDataFailed, the callback
 * receives MALFORMED_PAYLOAD instead.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.SecureData
import com.fensatia.sdk.SecureDataFailed
import com.fensatia.sdk.push.PushMessageType

internal class PushAuthHandler(
    private val secureData: SecureData,
    private val serviceLookup: ServiceLookup,
    private val authObserver: PushAuthObserver
) : PushHandler {

    override fun canHandle(category: PushMessageType): Boolean = category == PushMessageType.AUTH

    override fun process(request: PushRequest) {
        val payload = request.message().data.getValue("encrypted_payload")
        try {
            secureData.processPushAuth(payload)
            // This runs only after processPushAuth returns, so onSuccess and the observer
            // notification never fire for a payload that processing rejected.
            deliverAuth(request)
            PushAuthObserver.notifyProcessed(authObserver)
        } catch (e: SecureDataFailed) {
            request.callback().onError(com.fensatia.sdk.Error.MALFORMED_PAYLOAD)
        }
    }

    private fun deliverAuth(request: PushRequest) {
        val uuid = request.message().data.getValue("uuid")
        val service = serviceLookup.lookup(uuid)
        val message = PushResult(
            PushMessageType.AUTH,
            service
        )
        request.callback().onSuccess(message)
    }
}
