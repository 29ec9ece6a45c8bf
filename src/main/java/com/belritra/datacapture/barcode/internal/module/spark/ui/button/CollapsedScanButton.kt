/*
 * Builds the small floating scan button: a FrameLayout with a drawable background and a centred
 * icon ImageView, wired to a shared touch listener. The constructor sets up the background, the
 * accessibility label, touch handling and the icon, then paints the background colour. Colour and
 * tint live in mutable fields that take effect only when updateBackground, setHighlighted or
 * applyIconTint is called afterwards. Highlighting raises the elevation and increases the
 * background alpha.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkUiConstants
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt

internal class CollapsedScanButton(
    context: Context,
    private var bitmap: Bitmap?,
    var collapsedColor: Int?,
    var iconTint: Int?,
    scanButtonTouchListener: SparkScanViewScanButtonTouchListener,
    val callbacks: ScanButtonCallbacks?
) : FrameLayout(context) {

    val icon = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setImageDrawable(BitmapDrawable(context.resources, bitmap))
    }

    init {
        elevation = SparkUiConstants.COLLAPSED_SCAN_BUTTON_ELEVATION

        setBackgroundResource(R.drawable.sc_spark_scan_collapsed_button_background)

        contentDescription = context.getString(R.string.sc_spark_scan_collapsed_button)

        // No target view is given, and touch actions go to a SparkScanStateActionHandler that
        // wraps this button.
        scanButtonTouchListener.setTargetView(null)
        scanButtonTouchListener.setActionCallback(SparkScanStateActionHandler(this))
        setOnTouchListener(scanButtonTouchListener)

        val iconLayoutParams = LayoutParams(
            SparkUiConstants.SCAN_BUTTON_DIMENSION,
            SparkUiConstants.SCAN_BUTTON_DIMENSION
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(icon, iconLayoutParams)
        applyIconTint()

        // Must run after setBackgroundResource, because updateBackground casts the current
        // background to a LayerDrawable.
        updateBackground(false)
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        icon.setImageDrawable(BitmapDrawable(context.resources, bitmap))
    }

    /**
     * A null tint clears any earlier colour filter rather than leaving the old tint on the icon.
     */
    fun applyIconTint() = iconTint?.let {
        icon.setColorFilter(it)
    } ?: run {
        icon.colorFilter = null
    }

    fun setHighlighted(highlighted: Boolean) {
        elevation = if (highlighted) {
            SparkUiConstants.COLLAPSED_SCAN_BUTTON_ELEVATION_HIGHLIGHTED
        } else {
            SparkUiConstants.COLLAPSED_SCAN_BUTTON_ELEVATION
        }
        updateBackground(highlighted)
    }

    /**
     * The background must be a LayerDrawable whose sc_spark_scan_collapsed_background layer is a
     * GradientDrawable, or the casts throw; only that layer's colour is changed.
     */
    fun updateBackground(highlighted: Boolean) {
        val color = collapsedColor ?: NativeSparkScanViewDefaults.defaultTriggerButtonCollapsedColor().toInt()
        // Highlighting makes the background more opaque.
        val factor = 1.25
        val highlightedColor = if (highlighted) {
            // Only alpha changes: for example, alpha 160 becomes 200, while 220 gives 275 and is
            // clamped to 255.
            val alpha = (Color.alpha(color) * factor).toInt().coerceIn(0, 255)
            Color.argb(
                alpha,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        } else {
            color
        }
        (background as LayerDrawable)
            .findDrawableByLayerId(R.id.sc_spark_scan_collapsed_background)
            .run { (this as GradientDrawable).setColor(ColorStateList.valueOf(highlightedColor)) }
    }
}
