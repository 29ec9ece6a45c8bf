/*
 * Returns the one CardsLayout given at construction on every call and ignores the Context, so
 * callers reuse that view.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.find.ui.cards.CardsLayout

internal class CardsViewGetter(
    private val cardsView: CardsLayout
) : (Context) -> CardsLayout {
    override fun invoke(context: Context): CardsLayout {
        return cardsView
    }

}
