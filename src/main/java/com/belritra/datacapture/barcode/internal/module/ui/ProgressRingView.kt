package com.belritra.datacapture.barcode.internal.module.ui

import android.content.Context
import android.view.View

/**
 * The ring around the expanded scan button, [progressRingSize] px across.
 */
internal class ProgressRingView(context: Context) : View(context) {
    var progressRingSize: Int = 0
}
