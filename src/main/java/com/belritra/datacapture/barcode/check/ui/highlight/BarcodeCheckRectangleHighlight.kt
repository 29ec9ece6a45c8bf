/*
 * Draws a rectangular highlight over a detected barcode as an Android view whose background is a
 * drawable built from the brush. createView returns the view passed to the constructor when there
 * is one; otherwise it builds a RelativeLayout with a centered icon image. update then sizes,
 * positions, rotates and restyles that view for each new barcode location. Setting the brush
 * rebuilds the drawable, and update assigns it again, so a new brush shows on the next update
 * call.
 */
package com.belritra.datacapture.barcode.check.ui.highlight

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.VisibleForTesting
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.Vector
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.height
import com.belritra.datacapture.core.internal.sdk.common.geometry.width
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * When view is non-null, createView returns it as is, with no icon child or content description
 * added, and update sets the icon only if that view holds a child with the icon id.
 */
class BarcodeCheckRectangleHighlight @JvmOverloads constructor(
    private val context: Context,
    override val barcode: Barcode,
    private val view: View? = null
) : BarcodeCheckHighlight {

    /**
     * The [brush][Brush] object to style the highlight. Its fill and stroke colors, and stroke
     * width are used to draw the highlight background.
     */
    override var brush: Brush = BarcodeCheckViewDefaults.defaultRectangleHighlightBrush
        set(value) {
            field = value
            // The brush stroke width is in dp; it is converted to px and truncated to an int for
            // the stroke.
            highlightDrawable = GradientDrawable().apply {
                setStroke(value.strokeWidth.pxFromDp().toInt(), ColorStateList.valueOf(value.strokeColor))
                setColor(value.fillColor)
            }
        }

    /**
     * Icon displayed at the center of the highlight.
     */
    var icon: BelritraIcon? = BarcodeCheckViewDefaults.defaultHighlightIcon

    private var highlightDrawable: GradientDrawable = GradientDrawable().apply {
        setStroke(brush.strokeWidth.pxFromDp().toInt(), ColorStateList.valueOf(brush.strokeColor))
        setColor(brush.fillColor)
    }

    internal fun createView(): View {
        view?.let { return it }

        return RelativeLayout(context).apply {
            background = highlightDrawable
            contentDescription = resources.getString(
                R.string.sc_barcode_check_highlight_rectangle_content_description,
                barcode.data
            )

            // The icon view is centered in the highlight so it rotates around the same axis.
            val imageView = ImageView(context).apply {
                id = R.id.sc_check_rectangle_highlight_icon
            }
            addView(
                imageView,
                RelativeLayout.LayoutParams(ICON_SIZE, ICON_SIZE).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            )

            val icon = icon
            if (icon != null) {
                imageView.setImageDrawable(icon.getDrawable(context))
            }
        }
    }

    internal fun update(view: View, barcodeLocation: Quadrilateral) {
        // Each side is clamped to at least the minimum, so a small barcode still gets a visible
        // target; e.g. if MIN_WIDTH is 100 px, a 30 px wide location gets width 100.
        val clampedWidth = barcodeLocation.width.coerceAtLeast(MIN_WIDTH).toInt()
        val clampedHeight = barcodeLocation.height.coerceAtLeast(MIN_HEIGHT).toInt()
        // Existing layout params are reused so the parent's params type is kept; FrameLayout
        // params are created only when the view has none.
        view.layoutParams = (view.layoutParams ?: FrameLayout.LayoutParams(0, 0)).apply {
            width = clampedWidth
            height = clampedHeight
        }
        // Centers the view on the quadrilateral's center; e.g. center x 200 and width 100 give x
        // 150.
        view.x = barcodeLocation.center.x - (clampedWidth / 2f)
        view.y = barcodeLocation.center.y - (clampedHeight / 2f)
        view.background = highlightDrawable

        icon?.let {
            val imageView = view.findViewById<ImageView>(R.id.sc_check_rectangle_highlight_icon)
            imageView?.setImageDrawable(it.getDrawable(context))
        }

        // The angle of the top edge, from topLeft to topRight, is applied around the view's pivot,
        // which is its center by default.
        view.rotation = Vector(barcodeLocation.topLeft, barcodeLocation.topRight).angleDegrees
    }

    companion object {
        @VisibleForTesting
        internal val MIN_WIDTH by lazy { 50f.pxFromDp().toFloat() }
        @VisibleForTesting
        internal val MIN_HEIGHT by lazy { 50f.pxFromDp().toFloat() }
        private val ICON_SIZE by lazy { 24f.pxFromDp().toInt() }
    }
}
