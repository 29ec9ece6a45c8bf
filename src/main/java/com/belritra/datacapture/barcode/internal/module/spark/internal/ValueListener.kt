package com.belritra.datacapture.barcode.internal.module.spark.internal

internal interface ValueListener {
    fun onValueChanged(value: Any?)
}
