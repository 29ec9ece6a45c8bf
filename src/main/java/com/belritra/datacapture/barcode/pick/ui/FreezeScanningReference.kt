/*
 * Binds a BarcodePickView as the receiver of a zero-argument function reference that runs its
 * _freezeScanning method.
 */
package com.belritra.datacapture.barcode.pick.ui

import app.guard.StringLookup
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FreezeScanningReference(thisRef: BarcodePickView) : Function0<Any?>, FunctionReferenceImpl(0, thisRef, BarcodePickView::class.java, StringLookup.lookup(2332), "_freezeScanning()V", 0) {
    override fun invoke() {
        (receiver as BarcodePickView)._freezeScanning()
        return
    }
}
