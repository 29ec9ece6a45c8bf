/*
 * Lays out the cards layout inside a RelativeLayout parent, always below the progress bar
 * reference view. Each position call reads visibility, the two reference views' ids and whether
 * the parent is tall, then builds fresh MATCH_PARENT params. Tall parents stretch the cards down
 * to the shutter button with side margins; other parents get a fixed, horizontally centered width.
 * The params are assigned last, replacing any earlier ones.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.FindViewDimensions
import com.belritra.datacapture.barcode.internal.module.find.ui.ProgressBarReferenceViewGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.ShutterButtonReferenceViewGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.ViewVisibilityGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.cards.CardsLayout
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner

internal class CardsViewPositioner(
    val isVisible: ViewVisibilityGetter,
    val shutterButtonReferenceViewGetter: ShutterButtonReferenceViewGetter,
    val progressBarReferenceViewGetter: ProgressBarReferenceViewGetter,
    private val isTallFormFactor: (View) -> Boolean
) : ViewPositioner {

    companion object {
        private val sideMargin = lazy { 10 }
    }

    override fun position(
        view: View,
        parent: ViewGroup
    ) {
        // Both casts throw ClassCastException for any other view or parent type.
        val cardsLayout = view as CardsLayout
        val layout = parent as RelativeLayout

        val isVisible = isVisible()
        val shutterButtonId = shutterButtonReferenceViewGetter().id
        val progressBarReferenceviewId = progressBarReferenceViewGetter().id

        val isTallFormFactor = isTallFormFactor(layout)

        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The cards are bounded by the progress bar reference above and the shutter button below,
        // with side margins of 10.
        if (isTallFormFactor) {
            layoutParams.addRule(RelativeLayout.ABOVE, shutterButtonId)

            layoutParams.setMargins(
                sideMargin.value,
                FindViewDimensions.verticalMargin.value,
                sideMargin.value,
                FindViewDimensions.verticalMargin.value
            )
        } else {
            // Width overrides MATCH_PARENT with cardsWidth; with no ABOVE rule here, the height
            // runs to the parent's bottom minus verticalMargin.
            layoutParams.width = FindViewDimensions.cardsWidth.value
            layoutParams.setMargins(
                0,
                FindViewDimensions.verticalMargin.value,
                0,
                FindViewDimensions.verticalMargin.value
            )
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        // Applies in both branches.
        layoutParams.addRule(RelativeLayout.BELOW, progressBarReferenceviewId)

        // INVISIBLE keeps the space reserved while hidden.
        cardsLayout.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        cardsLayout.layoutParams = layoutParams
    }
}
