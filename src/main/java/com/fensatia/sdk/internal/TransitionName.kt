package com.fensatia.sdk.internal

/**
 * Transition name types as ChallengeHolder names them; no file states the challenge's members.
 */
class TransitionName private constructor() {
    interface Challenge
}
