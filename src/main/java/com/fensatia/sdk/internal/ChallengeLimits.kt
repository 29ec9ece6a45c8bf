package com.fensatia.sdk.internal

/** Decides whether an item passes. */
internal interface Evaluator {
    fun evaluate(item: TransitionGroup.Item): Boolean
}

/** Maps an item and one of its candidates to the limit that applies. */
internal interface ChallengeMapping {
    fun map(item: TransitionGroup.Item, candidate: Any?): ChallengeLimit
}

/** The count a [ChallengeLimit] is met by. */
internal interface ChallengeCounter {
    fun count(): Int
}

internal interface ChallengeLimit {
    fun limit(): Int
}
