/*
 * Function object that hands back the same capture list on every call.
 */
package com.belritra.datacapture.barcode.count.capture.list

internal class CaptureListSupplier(val list: BarcodeCountCaptureList) : () -> BarcodeCountCaptureList {
    override fun invoke(): BarcodeCountCaptureList = this.list
}
