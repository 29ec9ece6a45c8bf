package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.util.Size

/**
 * Where the floating shutter stands: the place it was last dragged to (its DraggableTouchListener stores
 * it through [settings]), else the default place it was made with; kept inside the container once the
 * container's [size] is known.
 */
internal class AnimationRing(
    context: Context,
    private val defaultX: Float,
    private val defaultY: Float,
    private val sideLength: Int,
) {
    val settings = ShutterPreferences(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    var size: Size? = null

    fun x(): Float = place(X_KEY, settings.savedX, defaultX, size?.width)

    fun y(): Float = place(Y_KEY, settings.savedY, defaultY, size?.height)

    private fun place(key: String, saved: Float, default: Float, containerSide: Int?): Float {
        val value = if (settings.preferences?.contains(key) == true) saved else default
        return if (containerSide == null) value else value.coerceIn(0f, maxOf(0, containerSide - sideLength).toFloat())
    }

    private companion object {
        /** A file of its own for the two keys (nothing in the tree names one). */
        const val PREFERENCES_NAME = "barcode-count-floating-shutter"
        const val X_KEY = "barcode-count-floating-shutter-x-location"
        const val Y_KEY = "barcode-count-floating-shutter-y-location"
    }
}
