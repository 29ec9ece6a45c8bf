/*
 * Function object that always returns the capture list passed to its constructor.
 */
package com.belritra.datacapture.barcode.count.capture.list

internal class CaptureListSource(val list: BarcodeCountCaptureList) : () -> BarcodeCountCaptureList {
    override fun invoke(): BarcodeCountCaptureList = this.list
}
