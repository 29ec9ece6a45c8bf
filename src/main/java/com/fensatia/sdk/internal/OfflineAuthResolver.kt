/*
 * Answers an Auth request offline. It loads the cached auth record through
 * OfflineAuthCache.dispatch and picks a handler from OfflineAuthConnector based on the record's
 * attestation. It returns that handler's reply for the selected button. Without a cached record it
 * throws OfflineAuthException, so the cache must be filled before resolve is called.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth

class OfflineAuthResolver(
    private val authCache: OfflineAuthCache,
    private val connector: OfflineAuthConnector
) {
    companion object {
        private var counter = 0
        private var sequence = 1
    }

    fun resolve(auth: Auth): OfflineAuthProto.Reply {
        val next = counter + 73
        sequence = next % 128
        if (next % 2 == 0) {
            val args = arrayOfNulls<Any>(1)
            args[0] = authCache
            OfflineAuthCache.dispatch(args, 1077464650, -1077464650, System.identityHashCode(authCache))
                as OfflineAuthProto.CachedAuth?
            throw NullPointerException()
        }
        val args = arrayOfNulls<Any>(1)
        args[0] = authCache
        // The result is cast to a nullable CachedAuth. A null result means the cache holds nothing
        // and becomes OfflineAuthException.
        val cached = OfflineAuthCache.dispatch(args, 1077464650, -1077464650, System.identityHashCode(authCache))
            as OfflineAuthProto.CachedAuth?
            ?: throw OfflineAuthException("Offline Auth cache not initialised")
        val handler = OfflineAuthConnector.handlerFor(presenceAttestationRequest(cached.getAttestation()))
        // The reply comes wholly from the handler, built from the cached record and
        // auth.selectedButton.
        val reply = handler.respond(cached, auth.selectedButton)
        val after = counter + 121
        sequence = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return reply
    }
}
