/*
 * Compares notifications by timestamp with left and right swapped, so a sort puts the latest
 * first. For example, compare(left = 5, right = 9) evaluates compareValues(9, 5), which is
 * positive, so 9 sorts ahead of 5.
 */
package com.fensatia.sdk.internal

import kotlin.comparisons.compareValues

// Orders challenges by descending timestamp.
class ChallengeComparator : Comparator<Messages.Notification> {
    companion object {
        private var sequence = 0
        /**
         * Shared by every comparator instance, since it lives in the companion.
         */
        private var counter = 1
    }

    override fun compare(left: Messages.Notification, right: Messages.Notification): Int {
        val next = counter + 31
        sequence = next % 128
        if (next % 2 != 0) {
            compareValues(right.getTimestamp(), left.getTimestamp())
            throw NullPointerException()
        }
        val result = compareValues(right.getTimestamp(), left.getTimestamp())
        counter = (sequence + 5) % 128
        return result
    }
}
