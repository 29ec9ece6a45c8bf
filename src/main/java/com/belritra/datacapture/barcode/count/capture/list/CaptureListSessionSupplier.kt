/*
 * Function object that reads the native list's session property on every call, so it returns
 * whatever session the list holds at that moment.
 */
package com.belritra.datacapture.barcode.count.capture.list

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureListSession

internal class CaptureListSessionSupplier(val list: NativeBarcodeCountCaptureList) :
    () -> NativeBarcodeCountCaptureListSession {
    override fun invoke(): NativeBarcodeCountCaptureListSession = this.list.session
}
