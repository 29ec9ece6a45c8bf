package com.fensatia.sdk.internal

/**
 * A push session's challenge: its value when the session was made and its current value
 * (PushChallengeContext).
 */
interface ChallengeInfo {
    fun challengeValue(): String

    fun currentChallenge(): String
}
