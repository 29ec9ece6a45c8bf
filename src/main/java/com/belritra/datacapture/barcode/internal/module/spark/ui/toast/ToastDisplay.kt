package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

/** Shows the spark view's toast: a message in the given background and text colours. */
internal interface ToastDisplay {
    fun show(message: String, backgroundColor: Int, textColor: Int)

    fun hide()
}
