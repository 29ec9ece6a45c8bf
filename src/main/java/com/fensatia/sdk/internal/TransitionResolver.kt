package com.fensatia.sdk.internal

import com.fensatia.sdk.Button

/** Resolves the transition id of a challenge's chosen button. */
internal interface TransitionResolver {
    fun resolve(challenge: TransitionName.Challenge, button: Button): TransitionName.Id
}
