package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme

/**
 * An indicator's own look: the pulsing warning background (unscanned barcodes), a round background in the status
 * brush's colour, and the status icon on top.
 */
internal class IndicatorIconView(context: Context) : FrameLayout(context) {
    val warningBackground: View = UnscannedPulseView(context)
    private val background = View(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    }
    private val icon = ImageView(context)

    init {
        warningBackground.visibility = View.GONE
        addView(warningBackground, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(background, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The icon alone (null: none); the scheme's colours are in the icon itself. */
    fun setIcon(iconRes: Int?, colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
        background.visibility = View.GONE
        showIcon(iconRes)
    }

    /** The icon on a round background of the given colour (null: no background). */
    fun setIconAndBackground(iconRes: Int?, backgroundColor: Int?, colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
        background.visibility = if (backgroundColor == null) View.GONE else View.VISIBLE
        backgroundColor?.let { (background.background as GradientDrawable).setColor(it) }
        showIcon(iconRes)
    }

    /** What a screen reader says: the barcode's data and its status. */
    fun setAccessibilityLabel(labelRes: Int, data: String?, statusRes: Int) {
        contentDescription = context.getString(labelRes, data.orEmpty(), context.getString(statusRes))
    }

    private fun showIcon(iconRes: Int?) {
        if (iconRes == null) icon.setImageDrawable(null) else icon.setImageResource(iconRes)
    }
}
