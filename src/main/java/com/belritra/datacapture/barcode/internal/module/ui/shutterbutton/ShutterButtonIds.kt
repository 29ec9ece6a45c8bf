package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton

import android.view.View

/**
 * The view id of the shutter button, which other buttons are placed beside.
 */
object ShutterButtonIds {
    private val id = View.generateViewId()

    fun viewId(): Int = id
}
