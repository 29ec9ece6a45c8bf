/*
 * Validates a call to action before it is handled, returning null when it is acceptable or else
 * the first applicable Error.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionType

internal class CallToActionSyncListener(
    private val receiver: ServiceSession,
    private val challenges: ChallengeStore
) : CallToActionValidator {


    override fun validate(action: CallToAction): Error? {
        // Checks run in order. An unauthenticated session gives SERVICE_UNREGISTERED, an id with
        // no stored challenge gives CALL_TO_ACTION_INVALID, and any type other than AUTH gives
        // UNSUPPORTED_CALL_TO_ACTION_TYPE.
        return when {
            !isBlocked() -> when {
                hasChallenge(action) -> when {
                    isUnsupported(action) -> Error.UNSUPPORTED_CALL_TO_ACTION_TYPE
                    else -> null
                }
                else -> Error.CALL_TO_ACTION_INVALID
            }
            else -> Error.SERVICE_UNREGISTERED
        }
    }
    private fun hasChallenge(action: CallToAction): Boolean = challenges.find(action.id) != null

    private fun isBlocked() = !receiver.checkAuth()

    private fun isUnsupported(action: CallToAction) = when (action.type) {
        CallToActionType.AUTH -> false
        else -> true
    }


}
