package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * Runs [onEnd] when the camera has come on: the end of the camera-on start.
 */
internal class CameraOnEndListenerAdapter(private val onEnd: () -> Unit) : FrameSourceListener {
    override fun onStateChanged(source: Camera, newState: FrameSourceState) {
        if (newState == FrameSourceState.ON) onEnd()
    }
}
