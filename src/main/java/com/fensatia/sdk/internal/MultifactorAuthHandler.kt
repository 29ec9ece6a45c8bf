/*
 * Handles CONTEXT multifactor messages. It formats the auth id, resolves its service, and stores
 * the auth id under a key derived from the challenge type. It then reports a CONTEXT result to the
 * request's callback. Any exception along the way is logged and reported as MALFORMED_PAYLOAD
 * instead.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.push.PushMessageType

class MultifactorAuthHandler(
    private val parser: ServiceParser,
    private val challengeStore: ChallengeStore
) : MultifactorHandler {

    override fun accepts(kind: MultifactorProtocol.Multifactor.MultifactorKind): Boolean {
        return kind == MultifactorProtocol.Multifactor.MultifactorKind.CONTEXT
    }

    override fun handle(multifactor: MultifactorProtocol.Multifactor, authRequest: AuthRequest) {
        try {
            val authId = AuthId.format(multifactor.rawAuthId)
            val service = parser.parse(authId)
            // An unknown challenge name makes valueOf throw, which ends in the catch below.
            val challengeType = ChallengeProtocol.ChallengeType.valueOf(multifactor.challenge)
            val key = AuthMapper.keyFor(challengeType)
            challengeStore.store(key, authId)
            val authResult = AuthResult(PushMessageType.CONTEXT, service)
            authRequest.callback.onSuccess(authResult)
        } catch (e: Exception) {
            Logger.log(6, e.message)
            authRequest.callback.onError(Error.MALFORMED_PAYLOAD)
        }
    }
}
