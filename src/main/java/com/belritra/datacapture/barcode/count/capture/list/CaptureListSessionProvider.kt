/*
 * Function object that calls the capture list's _session() on every call.
 */
package com.belritra.datacapture.barcode.count.capture.list

internal class CaptureListSessionProvider(val list: BarcodeCountCaptureList) : () -> Any {
    override fun invoke(): Any = this.list._session()
}
