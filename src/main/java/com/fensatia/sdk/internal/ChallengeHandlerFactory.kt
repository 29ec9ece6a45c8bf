/*
 * Requests matching the fixed presence request get a ButtonChallengeHandler; all other requests
 * get a FallbackChallengeHandler.
 */
package com.fensatia.sdk.internal

import app.guard.L

class ChallengeHandlerFactory {
    companion object {
        private val presenceRequest = PresenceAttestationRequest(L.a(2793))

        @JvmStatic
        fun create(request: PresenceAttestationRequest): ChallengeHandler =
                if (request.matches(presenceRequest)) ButtonChallengeHandler() else FallbackChallengeHandler()
    }
}
