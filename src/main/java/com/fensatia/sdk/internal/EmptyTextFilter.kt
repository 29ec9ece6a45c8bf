/*
 * Rejects touchables whose text is empty and hands all the others to the wrapped matcher.
 */
package com.fensatia.sdk.internal

internal class EmptyTextFilter(private val delegate: TouchablesMatcher) :
    TouchablesPredicate {
    override fun test(touchables: Touchables): Boolean =
        if (touchables.text.isEmpty()) false else delegate.test(touchables)
}
