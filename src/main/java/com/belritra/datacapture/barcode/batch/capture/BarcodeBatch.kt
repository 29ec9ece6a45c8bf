package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.FrameData

class BarcodeBatch private constructor(private val impl: NativeBarcodeTracking) : DataCaptureMode {
    private val listeners = HashMap<BarcodeBatchListener, BarcodeBatchListenerReversedAdapter>()

    fun _impl(): NativeBarcodeTracking = impl

    var isEnabled: Boolean
        get() = impl.isEnabled
        set(enabled) {
            impl.isEnabled = enabled
        }

    fun addListener(listener: BarcodeBatchListener) {
        if (listeners.containsKey(listener)) return
        val adapter = BarcodeBatchListenerReversedAdapter(listener, this)
        listeners[listener] = adapter
        impl.addListener(adapter)
    }

    fun removeListener(listener: BarcodeBatchListener) {
        listeners.remove(listener)?.let { impl.removeListener(it) }
    }

    override fun processFrame(frame: FrameData) {
        impl.processFrame(frame)
    }

    companion object {
        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, symbologies: Set<Symbology>): BarcodeBatch =
            BarcodeBatch(NativeBarcodeTracking(symbologies)).also { context?.addMode(it) }
    }
}
