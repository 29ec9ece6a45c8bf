/*
 * Places the pick shutter button inside a RelativeLayout parent. It pins the button to the bottom
 * centre when the parent is at least as tall as it is wide, and otherwise to the end edge, centred
 * vertically. position reads the parent size, picks that orientation and asks calculateMargin for
 * the gap from the edge. The configured offset sets that gap, within a clamp.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.internal.sdk.extensions.getDisplayDensity
import com.belritra.datacapture.core.internal.sdk.extensions.toPixels
import com.belritra.datacapture.core.internal.sdk.utils.getSize
import kotlin.math.max
import kotlin.math.roundToInt

internal class PickShutterButtonPositioner(val offset: FloatWithUnit) : ViewPositioner {

    companion object {
        /**
         * Used only while the parent reports zero size. Being lazy, it is built once on first use
         * and then shared by every instance.
         */
        private val fallbackSize = lazy {
            FloatWithUnit(1.0f, MeasureUnit.FRACTION)
        }
        /**
         * 12.5 dp turned into whole pixels with the system display density, read once per process.
         * At density 3.0, 37.5 rounds to 38 px.
         */
        private val bottomInset = lazy {
            (12.5f * Resources.getSystem().displayMetrics.density).roundToInt()
        }
        private val sideInset = lazy {
            (12.5f * Resources.getSystem().displayMetrics.density).roundToInt()
        }
    }

    /**
     * size is the parent's longer side in pixels, and bottom picks which inset is subtracted from
     * the cap.
     */
    fun calculateMargin(context: Context, size: Int, bottom: Boolean): Int {
        return if (size == 0) {
            // Parent has no size yet, use the fallback margin
            fallbackSize.value.toPixels(0F, context.getDisplayDensity()).toInt()
        } else {
            // The offset is converted against size, truncated to Int, raised to 0 if negative,
            // then capped at half of size minus the inset. For example, size 1920 at density 2.0
            // gives a cap of 960 - 25 = 935, so an offset worth 1000 px becomes 935.
            offset.toPixels(size.toFloat(), context.getDisplayDensity()).toInt()
                .coerceAtLeast(0) // don't allow margin to be negative
                .coerceAtMost(
                    size / 2 -
                            if (bottom) bottomInset.value.toInt() else sideInset.value.toInt()
                ) // don't allow it to obscure more than half the way across the screen
        }
    }

    override fun position(view: View, parent: ViewGroup) {
        val context = view.context
        val size = parent.getSize()
        // New params are built on each call, so rules added by an earlier position call never pile
        // up.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // A square parent takes the bottom branch. For example, 1080x1920 puts the button at the
        // bottom and 1920x1080 at the end edge, and both measure the margin against 1920.
        if (size.height >= size.width) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            val maxSize = max(size.width, size.height).roundToInt()
            val verticalMargin = calculateMargin(context, maxSize, bottom = true)
            layoutParams.setMargins(0, 0, 0, verticalMargin)
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            val maxSize = max(size.width, size.height).roundToInt()
            val horizontalMargin = calculateMargin(context, maxSize, bottom = false)
            layoutParams.setMargins(0, 0, horizontalMargin, 0)
        }

        view.layoutParams = layoutParams
    }
}
