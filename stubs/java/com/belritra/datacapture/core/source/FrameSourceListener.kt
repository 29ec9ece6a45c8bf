/* Stand-in for the scanning engine (native, not available): told when a frame source (the camera) changes state. */
package com.belritra.datacapture.core.source

interface FrameSourceListener {
    fun onStateChanged(source: Camera, newState: FrameSourceState)
}
