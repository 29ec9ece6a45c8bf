package com.belritra.datacapture.barcode.internal.module.find.ui.cards

/** A tap on the stacked cards spreads them into the scrolling list. */
internal class ContainerCallback(
    private val container: CardsContainer,
    private val layout: CardsLayout
) : () -> Unit {
    override fun invoke() {
        if (container.cards.isNotEmpty()) layout.setExpanded(false, true)
    }
}

/**
 * Gets the list's scroll distance. The tree states no reaction to it (CardsLayout only sets it), so
 * none is taken.
 */
internal class ScrollCallback(private val layout: CardsLayout) : (Int) -> Unit {
    override fun invoke(scrollY: Int) {}
}
