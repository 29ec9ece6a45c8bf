package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.core.ui.style.Brush

class BarcodeCountBasicOverlay internal constructor(private val impl: NativeBarcodeCountBasicOverlay) {
    internal var callback: Callback? = null

    fun _impl(): NativeBarcodeCountBasicOverlay = impl

    var uiListener: BarcodeCountBasicOverlayUiListener? = null
        set(listener) {
            field = listener
            impl.setUiListener(listener?.let { BarcodeCountBasicOverlayUiListenerReversedAdapter(it, this) })
        }

    /** Brushes per state; null leaves the state to the style's own look. */
    var recognizedBrush: Brush? = null
    var unrecognizedBrush: Brush? = null
    var notInListBrush: Brush? = null
    var acceptedNotInListBrush: Brush? = null
    var rejectedNotInListBrush: Brush? = null

    /** Brush for the barcodes the filter settings leave out. */
    var filteredBrush: Brush? = null

    internal fun brushFromFilterSettings(): Brush? = filteredBrush

    /** One brush per state: every barcode in a state is drawn alike. */
    internal fun brushForTrackedBarcode(barcode: TrackedBarcode): Brush? = recognizedBrush

    internal fun brushForUnscannedTrackedBarcode(barcode: TrackedBarcode): Brush? = unrecognizedBrush

    internal fun brushForTrackedBarcodeNotInList(barcode: TrackedBarcode): Brush? = notInListBrush

    internal fun brushForAcceptedBarcodeNotInList(barcode: TrackedBarcode): Brush? = acceptedNotInListBrush

    internal fun brushForRejectedBarcodeNotInList(barcode: TrackedBarcode): Brush? = rejectedNotInListBrush

    internal interface Callback {
        fun onDataCaptureViewSizeChanged()
    }
}
