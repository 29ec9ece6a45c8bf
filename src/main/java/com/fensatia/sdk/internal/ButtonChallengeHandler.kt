/*
 * Answers a challenge with the chosen button: its PIN requirement, role, label and any PIN go into
 * a ButtonMessage, which is wrapped with the original challenge in a ButtonResponse.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Button

class ButtonChallengeHandler : ChallengeHandler {
    override fun handle(challenge: ChallengeProtos.Challenge, button: Button): ChallengeProtos.ButtonResponse {
        val payload = ChallengeProtos.ButtonMessage.newBuilder()
                .setPinSettings(ChallengeProtos.ButtonMessage.PinSettings.newBuilder()
                        .setPinRequired(button.isPinRequired).build())
                .setRole(button.role).setLabel(button.label).apply {
                    // The PIN field is set only when the button carries one, so a null PIN leaves
                    // it unset.
                    button.pin?.let {
                        setPin(it)
                    }
                }
        return ChallengeProtos.ButtonResponse.newBuilder().setChallenge(challenge)
                .setButton(payload).build()
    }
}
