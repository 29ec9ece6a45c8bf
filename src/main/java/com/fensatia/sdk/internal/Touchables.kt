package com.fensatia.sdk.internal

/**
 * What touch filters test: only its text is read.
 */
interface Touchables {
    val text: String
}

/** A test over touchables. */
internal interface TouchablesPredicate {
    fun test(touchables: Touchables): Boolean
}

/** The test EmptyTextFilter hands non-empty text to. */
internal interface TouchablesMatcher {
    fun test(touchables: Touchables): Boolean
}
