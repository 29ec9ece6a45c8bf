/*
 * Builds a transition name from a challenge and the button's label. The cast to Id throws if the
 * builder returns another kind.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Button

internal class IdResolver : TransitionResolver {

    override fun resolve(
        challenge: TransitionName.Challenge,
        button: Button
    ): TransitionName.Id =
        TransitionName.Id.factory()
            .forChallenge(challenge)
            .forLabel(button.label)
            .build() as TransitionName.Id

}
