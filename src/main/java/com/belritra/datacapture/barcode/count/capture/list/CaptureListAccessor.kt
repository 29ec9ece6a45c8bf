/*
 * Function object that always returns the capture list it was built with.
 */
package com.belritra.datacapture.barcode.count.capture.list

internal class CaptureListAccessor(val list: BarcodeCountCaptureList) : () -> BarcodeCountCaptureList {
    override fun invoke(): BarcodeCountCaptureList = this.list
}
