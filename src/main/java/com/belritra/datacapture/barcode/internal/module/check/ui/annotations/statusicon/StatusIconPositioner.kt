/*
 * Positions a status icon above the middle of its barcode's top edge and keeps it inside the
 * parent's right edge. It then moves the tip so that it still points at that middle.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.Vector

internal class StatusIconPositioner(
    private val referenceQuadGetter: ReferenceQuadGetter
) : ViewPositioner {

    override fun position(view: View, parent: ViewGroup) {
        view as StatusIconView
        // With no reference quad, the view is left where it is.
        val referenceQuad = referenceQuadGetter() ?: return
        val referenceRect = RectF(
            0.0f,
            0.0f,
            parent.width.toFloat(),
            parent.height.toFloat(),
        )

        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, 0),
            View.MeasureSpec.makeMeasureSpec(0, 0)
        )

        val viewSize = Size2(
            view.measuredWidth.toFloat(),
            view.measuredHeight.toFloat()
        )

        // The anchor is the center of the top edge, running from topLeft to topRight.
        val anchor = Vector(referenceQuad.topLeft, referenceQuad.topRight).center
        val maxX = referenceRect.right - viewSize.width
        val anchoredX = anchor.x - StatusIconDimens.tipOffset.value
        val excessiveOffset = anchoredX - maxX
        // Extra room past the right edge, so the tip can still point at the anchor.
        val tipInset = if (excessiveOffset > 0.0f) {
            // e.g. anchoredX 400, maxX 300, view width 100 and tipInset 30 give 100-(100-30)=30,
            // so x becomes 330; negative results are clamped to 0.
            var wrongTipPosition = (excessiveOffset - (view.width - StatusIconDimens.tipInset.value))
            if (wrongTipPosition < 0) {
                wrongTipPosition = 0.0f
            }
            wrongTipPosition
        } else {
            0.0f
        }

        view.x = anchoredX
            .coerceAtMost(maxX + tipInset)
        view.y = anchor.y - viewSize.height

        // Tip x is relative to the view; e.g. anchor 390, view x 330 and margin 6 give 54.
        view.tip.x = anchor.x - view.x - StatusIconDimens.tipMargin.value
    }
}
