/*
 * Passes a transition item as soon as the counter's count reaches the limit mapped from any
 * candidate the source gives for the item and key; it returns false if none do.
 */
package com.fensatia.sdk.internal

internal class ChallengeEvaluator(
    private val source: ChallengeSource,
    private val mapping: ChallengeMapping,
    private val counter: ChallengeCounter,
    private val key: String,
) : Evaluator {
    override fun evaluate(item: TransitionGroup.Item): Boolean {
        for (candidate in source.candidates(item, key)) {
            if (withinLimit(mapping.map(item, candidate))) return true
        }
        return false
    }

    private fun withinLimit(limit: ChallengeLimit): Boolean =
        counter.count() >= limit.limit()
}
