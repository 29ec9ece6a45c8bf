package com.belritra.datacapture.barcode.internal.module.ui

import android.view.View

internal object TallFormFactorChecker {
    fun isTallFormFactor(view: View): Boolean {
        val metrics = view.resources.displayMetrics
        return maxOf(metrics.heightPixels, metrics.widthPixels) >= 2 * minOf(metrics.heightPixels, metrics.widthPixels)
    }
}
