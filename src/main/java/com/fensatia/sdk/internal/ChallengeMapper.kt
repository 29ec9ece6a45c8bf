/*
 * Converts an AuthId to a ChallengeWrapper by encoding its buttons, and back by decoding and
 * parsing; both directions pass ChallengeCodec the same argument 10.
 */
package com.fensatia.sdk.internal

internal class ChallengeMapper {
    companion object {
        @JvmStatic
        fun toWrapper(id: TransitionGroup.AuthId): ChallengeWrapper =
            ChallengeWrapper(ChallengeCodec.encode(id.buttons, 10))

        @JvmStatic
        fun toAuthId(wrapper: ChallengeWrapper): TransitionGroup.AuthId =
            TransitionGroup.AuthId.parse(ChallengeCodec.decode(wrapper.value, 10))
    }
}
