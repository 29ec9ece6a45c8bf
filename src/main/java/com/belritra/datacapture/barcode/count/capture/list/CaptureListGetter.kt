/*
 * Function object returning the fixed capture list given at construction.
 */
package com.belritra.datacapture.barcode.count.capture.list

internal class CaptureListGetter(val list: BarcodeCountCaptureList) : () -> BarcodeCountCaptureList {
    override fun invoke(): BarcodeCountCaptureList = this.list
}
