/*
 * Function object that asks its capture list for a session on every call.
 */
package com.belritra.datacapture.barcode.count.capture.list

internal class CaptureListSessionFactory(val list: BarcodeCountCaptureList) : () -> Any {
    override fun invoke(): Any = this.list._session()
}
