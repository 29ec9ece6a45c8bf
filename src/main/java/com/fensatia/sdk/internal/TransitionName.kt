package com.fensatia.sdk.internal

/**
 * Transition name types: a challenge (no file states its members) and the id a resolver builds
 * from a challenge and a button label.
 */
class TransitionName private constructor() {
    interface Challenge

    /** Ids are equal when built from the same challenge and label. */
    data class Id(val challenge: Challenge?, val label: String?) {
        class Factory {
            private var challenge: Challenge? = null
            private var label: String? = null

            fun forChallenge(challenge: Challenge) = apply { this.challenge = challenge }

            fun forLabel(label: String?) = apply { this.label = label }

            fun build(): Any = Id(challenge, label)
        }

        companion object {
            @JvmStatic
            fun factory() = Factory()
        }
    }
}
