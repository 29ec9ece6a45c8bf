/*
 * Binds a BarcodePickView as the receiver of a zero-argument function reference that runs its
 * _stopScanning method.
 */
package com.belritra.datacapture.barcode.pick.ui

import app.guard.StringLookup
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StopScanningReference(thisRef: BarcodePickView) : Function0<Any?>, FunctionReferenceImpl(0, thisRef, BarcodePickView::class.java, StringLookup.lookup(2344), "_stopScanning()V", 0) {
    override fun invoke() {
        (receiver as BarcodePickView)._stopScanning()
        return
    }
}
