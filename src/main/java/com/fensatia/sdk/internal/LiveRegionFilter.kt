/*
 * Decides whether an entry differs from what the store holds under the same key and scope.
 */
package com.fensatia.sdk.internal

internal class LiveRegionFilter(private val store: EntryStore) : ChangeDetector {

    override fun hasChanged(entry: StoredEntry): Boolean {
        val current = store.find(entry.key(), entry.scope())
        // A missing stored entry counts as changed, so entries the store has not seen yet are
        // always reported.
        if (current == null) {
            val i = seqA + 15
            seqB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        // Values are compared with equals, so a stored value with equal content counts as
        // unchanged even when it is a different object.
        if (current.value() != entry.value()) {
            val i = seqA + 31
            seqB = i % 128
            i % 2
            return true
        }
        val i = seqB + 69
        seqA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    private companion object {
        private var seqA = 0
        private var seqB = 1
    }

}
