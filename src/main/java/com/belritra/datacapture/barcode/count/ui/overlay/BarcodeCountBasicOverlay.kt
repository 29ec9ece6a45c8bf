package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeClusterLiveEditor
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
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

    /** The user's answer in the not-in-list popover, handed to the engine. */
    internal fun didAcceptNotInListBarcode(barcode: TrackedBarcode) = impl.didAcceptNotInListBarcode(barcode._impl())

    internal fun didRejectNotInListBarcode(barcode: TrackedBarcode) = impl.didRejectNotInListBarcode(barcode._impl())

    internal fun didCancelNotInListBarcode(barcode: TrackedBarcode) = impl.didCancelNotInListBarcode(barcode._impl())

    /** The engine's cluster editor for a stroke or a dissolve; null when it opens none. */
    internal fun beginClusterEditing(): NativeBarcodeClusterLiveEditor? = impl.beginClusterEditing()

    internal fun didTapCluster(cluster: NativeCluster) = impl.didTapCluster(cluster)

    internal interface Callback {
        fun onDataCaptureViewSizeChanged()
    }
}
