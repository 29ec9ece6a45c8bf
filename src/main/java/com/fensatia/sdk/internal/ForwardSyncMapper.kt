/*
 * Turns a list of ForwardSync entries into sync sessions, and gives each session its own SyncState
 * and handler chain. For each entry it builds a request factory, a state updater, an authenticator
 * and a SHA-256 state-check verifier. These are joined in a ForwardSyncRouter, which is wrapped in
 * a ForwardSyncHandler. The auth receiver, challenge source and target provider given to the
 * constructor are reused for every entry.
 */
package com.fensatia.sdk.internal

import java.security.MessageDigest

class ForwardSyncMapper(
    private val authReceived: AuthReceiver,
    private val challengeSource: SyncChannel,
    private val connected: SyncTargetProvider
) {
    // Builds one sync session per entry.
    fun convert(list: List<ForwardSyncProto.Entry>): List<SyncSession> {
        // Sessions keep the input order, and an empty list yields an empty list.
        val sessions = ArrayList<SyncSession>()
        for (entry in list) {
            val state = SyncState()
            val handler = buildPivot(entry, state)
            sessions.add(DefaultSyncSession(state, handler, entry))
            val i = counterA + 109
            counterB = i % 128
        }
        val i = counterB + 43
        counterA = i % 128
        return sessions
    }

    private fun buildPivot(entry: ForwardSyncProto.Entry, state: SyncState): ForwardSyncHandler {
        val requestFactory = buildAlpha(entry)
        val target = connected.targetFor(entry)
        // One request factory feeds both the state updater and the verifier, and one target serves
        // both the updater and the authenticator, so the parts of a chain agree on the same entry.
        val stateUpdater = SyncStateUpdater(state, requestFactory, target)
        val authenticator = SyncAuthenticator(authReceived, entry, target)
        val verifier = buildX(requestFactory)
        val router = ForwardSyncRouter(verifier, authenticator, stateUpdater)
        val handler = ForwardSyncHandler(router)
        val i = counterB + 5
        counterA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return handler
    }

    private fun buildAlpha(entry: ForwardSyncProto.Entry): SyncRequestFactory {
        val authAdapter = AuthAdapter(authReceived)
        val requestFactory = SyncRequestFactory(challengeSource, entry, authAdapter)
        val i = counterB + 101
        counterA = i % 128
        if (i % 2 == 0) {
            val unused = 70 / 0
        }
        return requestFactory
    }

    companion object {
        private var counterA = 1
        private var counterB = 0

        private fun buildX(source: SyncRequestSource): StateCheckVerifier {
            // Each verifier gets its own MessageDigest, because MessageDigest instances keep
            // internal state between updates and are not thread-safe to share.
            val digest = MessageDigest.getInstance("SHA-256")
            val stateDigest = StateDigest(source, digest)
            val verifier = StateCheckVerifier(source, stateDigest)
            val i = counterA + 9
            counterB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return verifier
        }
    }
}
