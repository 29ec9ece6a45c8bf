package com.fensatia.sdk.internal

/**
 * Tells whether a stored entry differs from the copy its store now holds (LiveRegionFilter).
 */
interface ChangeDetector {
    fun hasChanged(entry: StoredEntry): Boolean
}
