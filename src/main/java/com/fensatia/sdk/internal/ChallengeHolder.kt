/*
 * A mutable holder for an optional challenge; its equality, hash and text form all come from that
 * challenge.
 */
package com.fensatia.sdk.internal

import app.guard.L

class ChallengeHolder {

    var challenge: TransitionName.Challenge? = null

    /**
     * Two holders are equal exactly when their challenges are equal, which matches hashCode, where
     * a null challenge hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeHolder) return false

        if (challenge != other.challenge) return false

        return true
    }

    override fun hashCode(): Int {
        return challenge?.hashCode() ?: 0
    }

    override fun toString(): String =
        StringBuilder(L.a(618)).append(challenge).append(')').toString()

}
