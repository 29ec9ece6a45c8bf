package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.data.FrameData

class BarcodeCount internal constructor(private val impl: NativeBarcodeCount) : DataCaptureMode {
    private val stateListeners = HashMap<BarcodeCountStateListener, BarcodeCountStateListenerReversedAdapter>()

    fun _impl(): NativeBarcodeCount = impl

    /** How the count groups its barcodes into clusters; the count view's cluster layer follows it. */
    var clusteringMode: ClusteringMode = ClusteringMode.DISABLED

    override fun processFrame(frame: FrameData) {
        impl.processFrame(frame)
    }

    internal fun _session(): NativeBarcodeCountSession = impl.session

    /** Clears the highlights of the barcodes scanned so far. */
    fun clearHighlights() {
        impl.clearHighlights()
    }

    /** Clears everything the count has scanned, as at its start. */
    fun reset() {
        impl.reset()
    }

    internal fun exitButtonPressed() {
        impl.exitButtonPressed()
    }

    internal fun shutterButtonPressed() {
        impl.shutterButtonPressed()
    }

    internal fun setStatusModeEnabled(enabled: Boolean) {
        impl.setStatusModeEnabled(enabled)
    }

    fun addStateListener(listener: BarcodeCountStateListener) {
        if (stateListeners.containsKey(listener)) return
        val adapter = BarcodeCountStateListenerReversedAdapter(listener, this)
        stateListeners[listener] = adapter
        impl.addStateListener(adapter)
    }

    fun removeStateListener(listener: BarcodeCountStateListener) {
        stateListeners.remove(listener)?.let { impl.removeStateListener(it) }
    }

    companion object {
        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, symbologies: Set<Symbology>): BarcodeCount =
            BarcodeCount(NativeBarcodeCount(symbologies)).also { context?.addMode(it) }
    }
}
