package com.fensatia.sdk.internal

import com.fensatia.sdk.push.config.PushConfigType

/**
 * Push session that keeps a reference to the [ChallengeInfo] it was created from, together with the
 * challenge text read from it at construction time. [hasChallengeText] re-reads the challenge text
 * from the [ChallengeInfo] before checking it.
 */
class PushChallengeContext(value: RequestSource, private val challengeInfo: ChallengeInfo, value2: ConfigSource) :
    PushSession {

    /**
     * Captured once at construction; it never changes afterwards.
     */
    private val authId: String = value.authId()
    private var challengeText: String = challengeInfo.challengeValue()
    private val configType: PushConfigType = value2.type

    override fun hasChallengeText(): Boolean {
        // Re-reads via currentChallenge() rather than challengeValue(), so the check and any later
        // challengeText() call see the latest challenge.
        refreshChallenge()
        return challengeText.isNotEmpty()
    }

    override fun pushConfigType(): PushConfigType {
        return this.configType
    }

    override fun authId(): String {
        return this.authId
    }

    /**
     * Returns the value from the last read, which is refreshed only by hasChallengeText().
     */
    override fun challengeText(): String {
        return this.challengeText
    }

    private fun refreshChallenge() {
        this.challengeText = this.challengeInfo.currentChallenge()
    }
}
