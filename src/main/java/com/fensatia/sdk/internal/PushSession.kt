package com.fensatia.sdk.internal

import com.fensatia.sdk.push.config.PushConfigType

/**
 * A push session: the auth it is for, its challenge text and the push type (PushChallengeContext).
 */
interface PushSession {
    fun hasChallengeText(): Boolean

    fun pushConfigType(): PushConfigType

    fun authId(): String

    fun challengeText(): String
}
