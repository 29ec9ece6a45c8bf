package com.belritra.datacapture.barcode.internal.module.find.ui.cards

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The gap between cards and the inset of the card stack's edges. 8 dp: a plain value (the tree gives
 * none; CardsLayout's cardInset is 8 dp too).
 */
internal object Spacing {
    private val spacing = lazy { 8.pxFromDp() }

    fun value(): Int = spacing.value
}

/** dp to px, as the cards' sizes are written (48.dp). */
internal val Int.dp: Float
    get() = toFloat().pxFromDp()
