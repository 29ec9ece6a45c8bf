package com.belritra.datacapture.barcode.spark.capture

import android.graphics.Bitmap

/**
 * The spark view's trigger button defaults: no own image or colours, so the buttons use the engine's
 * default colours and no tint; the button is shown.
 */
object SparkScanViewDefaults {
    @JvmStatic
    fun getDefaultTriggerButtonImage(): Bitmap? = null

    @JvmStatic
    fun getDefaultTriggerButtonAnimationColor(): Int? = null

    @JvmStatic
    fun getDefaultTriggerButtonExpandedColor(): Int? = null

    @JvmStatic
    fun getDefaultTriggerButtonCollapsedColor(): Int? = null

    @JvmStatic
    fun getDefaultTriggerButtonTintColor(): Int? = null

    @JvmStatic
    fun getDefaultTriggerButtonVisible(): Boolean = true
}
