/*
 * Hides the toast by making it invisible, which keeps its layout space.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

import android.view.View

internal class ToastHideAction(private val toastView: ToastView) : () -> Unit {

    override fun invoke() {
        toastView.visibility = View.INVISIBLE
    }
}
