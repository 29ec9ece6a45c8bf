package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The mapping flow's step-back guidance (sc_barcode_count_grid_step_back_guidance), the Final
 * screen's counterpart of SplashView: laid out in the splash's 320x460dp frame on its dimmed
 * background (no size of its own is stated anywhere), and fitted to the preview as the splash is.
 */
internal class MappingView(context: Context) : FrameLayout(context) {

    companion object {
        private val VIEW_WIDTH = 320.pxFromDp()
        private val VIEW_HEIGHT = 460.pxFromDp()
        private const val BACKGROUND_COLOR = Int.MIN_VALUE
    }

    private val subview: View
    val textView: TextView

    init {
        setBackgroundColor(BACKGROUND_COLOR)
        subview = LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_count_grid_step_back_guidance, this, false).also {
                addView(it, LayoutParams(VIEW_WIDTH, VIEW_HEIGHT))
            }
        textView = requireViewById(R.id.sc_textview)
    }

    /** Shrinks the view to the visible height (never enlarges it) and centres it in the visible part. */
    fun fitSubviewToPreview(previewSize: Size, visibleHeight: Int) {
        val scale = (visibleHeight.toFloat() / VIEW_HEIGHT).coerceIn(0f, 1f)
        val difference = ((previewSize.height - visibleHeight) / 2f).coerceAtLeast(0f)
        subview.pivotX = 0f
        subview.pivotY = 0f
        subview.scaleX = scale
        subview.scaleY = scale
        subview.y = (previewSize.height - VIEW_HEIGHT * scale) / 2f - difference
        subview.x = (previewSize.width - VIEW_WIDTH * scale) / 2f
    }
}
