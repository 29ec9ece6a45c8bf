/*
 * Forwards auth answers to a wrapped callback unchanged. After a successful auth of category
 * DEFERRABLE, it also reads the CALL_TO_ACTION challenge record in its SYNC_WAITING phase. It then
 * writes that record into the state store entry for the same stage.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.AuthCategory
import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callback.AuthAnswerCallback
import com.fensatia.sdk.internal.ChallengeModels.ActionType
import com.fensatia.sdk.internal.ChallengeModels.ChallengeRecord

internal class AuthAnswerForwarder(
    private val callback: AuthAnswerCallback,
    private val stateStore: AuthStateStore
) : AuthAnswerCallback {

    override fun onError(service: Service, e: Error, auth: Auth) {
        callback.onError(service, e, auth)
    }

    override fun onSuccess(service: Service, auth: Auth) {
        callback.onSuccess(service, auth)
        // The delegate runs first, so if it throws, nothing is persisted.
        if (auth.category == AuthCategory.DEFERRABLE) persist()
    }

    private fun persist() {
        val stage = ActionType.CALL_TO_ACTION
        stateStore.stateFor(stage).update(loadRecord(stage))
    }

    companion object {
        /**
         * The cast throws if value() is null or is not a ChallengeRecord.
         */
        private fun loadRecord(stage: ActionType) =
            ChallengeRecord.instance().lookup(stage).query(
                ChallengeRecord.Phase.SYNC_WAITING).value() as ChallengeRecord
    }
}
