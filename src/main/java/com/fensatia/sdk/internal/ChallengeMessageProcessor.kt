/*
 * Decodes raw challenge bytes, stores the challenge, resolves the service by id, and passes both
 * to the handler inside a ChallengeConfig.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.PushModels.Challenge

internal class ChallengeMessageProcessor(
    private val handler:      ChallengeHandler,
    private val serviceLookup: ServiceLookup,
    private val challengeStore: ChallengeStore
) : ChallengeMessageListener {

    override fun onChallengeMessage(bytes: ByteArray, serviceId: String) {
        val challenge = Challenge.fromBytes(bytes)
        // The challenge is stored before the lookup, so it stays stored even if a later step
        // throws.
        challengeStore.store(challenge)
        val service = serviceLookup.find(serviceId)
        handler.handle(service, ChallengeConfig(challenge, service))
    }
}
