package com.belritra.datacapture.barcode.internal.module.check.capture

/**
 * The SDK side of a check mode's engine object: create() gives the mode's current session
 * (BarcodeCheckSession reads it through BarcodeCheckInternalGetter).
 */
internal class BarcodeCheckInternal(private val impl: NativeBarcodeCheck) {
    fun create(): NativeBarcodeCheckSession = impl.session
}
