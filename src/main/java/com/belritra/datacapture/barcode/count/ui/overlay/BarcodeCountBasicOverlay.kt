package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay

class BarcodeCountBasicOverlay internal constructor(private val impl: NativeBarcodeCountBasicOverlay) {
    internal var callback: Callback? = null

    fun _impl(): NativeBarcodeCountBasicOverlay = impl

    var uiListener: BarcodeCountBasicOverlayUiListener? = null
        set(listener) {
            field = listener
            impl.setUiListener(listener?.let { BarcodeCountBasicOverlayUiListenerReversedAdapter(it, this) })
        }

    internal interface Callback {
        fun onDataCaptureViewSizeChanged()
    }
}
