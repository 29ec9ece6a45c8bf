package com.belritra.datacapture.barcode.check.ui.highlight

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A circle of [size] dp drawn with [brush] at the centre of the barcode; both default per preset
 * (BarcodeCheckViewDefaults). Drawn like [BarcodeCheckRectangleHighlight], as an oval.
 */
class BarcodeCheckCircleHighlight(
    override val barcode: Barcode,
    val preset: BarcodeCheckCircleHighlightPreset
) : BarcodeCheckHighlight {

    override var brush: Brush = BarcodeCheckViewDefaults.getDefaultCircleHighlightBrushFromPreset(preset)

    /**
     * The circle's diameter in dp.
     */
    var size: Float = BarcodeCheckViewDefaults.getDefaultCircleHighlightSizeFromPreset(preset)

    /**
     * Centres the view on the barcode at the circle's size, with the current brush as its background.
     */
    internal fun update(view: View, barcodeLocation: Quadrilateral) {
        val diameter = size.pxFromDp().toInt()
        view.layoutParams = (view.layoutParams ?: FrameLayout.LayoutParams(0, 0)).apply {
            width = diameter
            height = diameter
        }
        view.x = barcodeLocation.center.x - diameter / 2f
        view.y = barcodeLocation.center.y - diameter / 2f
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(brush.strokeWidth.pxFromDp().toInt(), ColorStateList.valueOf(brush.strokeColor))
            setColor(brush.fillColor)
        }
    }
}
