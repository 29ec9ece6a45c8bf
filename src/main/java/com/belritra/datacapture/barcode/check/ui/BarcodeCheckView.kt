package com.belritra.datacapture.barcode.check.ui

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotation
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotationProvider
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlight
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlightProvider
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.core.source.Camera

class BarcodeCheckView internal constructor(context: Context, val barcodeCheck: BarcodeCheck) : FrameLayout(context) {
    var camera: Camera? = null
        internal set

    var annotationProvider: BarcodeCheckAnnotationProvider? = null

    var highlightProvider: BarcodeCheckHighlightProvider? = null

    var onOverlayTapped: (() -> Boolean)? = null

    var uiListener: BarcodeCheckViewUiListener? = null

    internal fun _startScanning() {
        barcodeCheck._impl().startAsync()
    }

    internal fun _stopScanning() {
        barcodeCheck._impl().stopAsync()
    }

    internal fun _resetScanning() {
        barcodeCheck._impl().session.reset()
    }

    internal fun _releaseScanning() {
        barcodeCheck._impl().pauseAsync()
    }

    internal fun onOverlayTap(): Boolean = onOverlayTapped?.invoke() ?: false

    internal fun requestAnnotation(barcode: Barcode, completion: (BarcodeCheckAnnotation?) -> Unit) {
        val provider = annotationProvider ?: return completion(null)
        provider.annotationForBarcode(context, barcode, object : BarcodeCheckAnnotationProvider.Callback {
            override fun onData(annotation: BarcodeCheckAnnotation?) = completion(annotation)
        })
    }

    internal fun requestHighlight(barcode: Barcode, completion: (BarcodeCheckHighlight?) -> Unit) {
        val provider = highlightProvider ?: return completion(null)
        provider.highlightForBarcode(context, barcode) { completion(it) }
    }

    internal fun onHighlightTap(trackedCode: TrackedBarcode, highlight: BarcodeCheckAugmentation.Highlight) {
        uiListener?.onHighlightForBarcodeTapped(barcodeCheck, trackedCode.barcode, highlight.highlight, highlight.view)
    }
}
