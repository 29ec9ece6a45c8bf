package com.fensatia.sdk.internal

/**
 * The request a push session was made for: the id of its auth (PushChallengeContext).
 */
interface RequestSource {
    fun authId(): String
}
