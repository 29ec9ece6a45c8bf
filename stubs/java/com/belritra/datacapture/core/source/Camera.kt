/* Stand-in for the scanning engine (native, not available): the device camera. The camera is a device, so
 * this one films the image file named by the system property [IMAGE_PROPERTY]: while it is on, it hands
 * that image to its data capture context as a frame every [FRAME_INTERVAL_MS] ms on the main thread.
 * The filmed device has one camera, facing the world. (Kotlin, so that callers may name getCamera's arguments.) */
package com.belritra.datacapture.core.source

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.data.FrameData
import java.io.File
import java.io.IOException
import java.io.UncheckedIOException
import javax.imageio.ImageIO

class Camera private constructor(private val image: File, val position: CameraPosition = CameraPosition.WORLD_FACING) {
    private val handler = Handler(Looper.getMainLooper())
    private val deliverFrame = Runnable { deliverFrame() }
    private var state = FrameSourceState.OFF
    private var torchState = TorchState.OFF
    private var settings = CameraSettings()
    private var context: DataCaptureContext? = null
    private var frame: FrameData? = null
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<FrameSourceListener>()

    val currentState: FrameSourceState
        get() = state

    fun applySettings(settings: CameraSettings) {
        this.settings = settings
    }

    /** The device takes settings, state and torch at once, so [whenDone] runs at once. */
    fun applySettings(settings: CameraSettings, whenDone: (() -> Unit)?) {
        applySettings(settings)
        whenDone?.invoke()
    }

    fun _applySettings(settings: CameraSettings) = applySettings(settings)

    fun _switchToDesiredTorchState(torchState: TorchState, whenDone: (() -> Unit)?) {
        setDesiredTorchState(torchState)
        whenDone?.invoke()
    }

    fun addListener(listener: FrameSourceListener) {
        listeners.addIfAbsent(listener)
    }

    /** Reports true to [callback] once the camera is in [desired]. */
    fun switchToDesiredState(desired: FrameSourceState, callback: Callback<Boolean>?) {
        switchToDesiredState(desired)
        callback?.run(true)
    }

    fun setDesiredTorchState(torchState: TorchState) {
        this.torchState = torchState
    }

    fun switchToDesiredState(desired: FrameSourceState) {
        if (desired == state) return
        state = desired
        handler.removeCallbacks(deliverFrame)
        if (desired == FrameSourceState.ON) handler.post(deliverFrame)
        for (listener in listeners) listener.onStateChanged(this, desired)
    }

    /** Called by the context this camera becomes the frame source of (null when it stops being one). */
    fun attachTo(context: DataCaptureContext?) {
        this.context = context
    }

    private fun deliverFrame() {
        context?.onFrame(readFrame())
        if (state == FrameSourceState.ON) handler.postDelayed(deliverFrame, FRAME_INTERVAL_MS)
    }

    private fun readFrame(): FrameData {
        frame?.let { return it }
        try {
            val picture = ImageIO.read(image) ?: throw IOException("not an image: $image")
            val width = picture.width
            val height = picture.height
            return FrameData(width, height, picture.getRGB(0, 0, width, height, null, 0, width)).also { frame = it }
        } catch (e: IOException) {
            throw UncheckedIOException(e)
        }
    }

    companion object {
        const val IMAGE_PROPERTY = "scanner.image"
        internal const val FRAME_INTERVAL_MS = 100L

        /** The device's camera, or null when the device has none (no image named). */
        @JvmStatic
        fun getDefaultCamera(): Camera? {
            val path = System.getProperty(IMAGE_PROPERTY) ?: return null
            return Camera(File(path))
        }

        /** The device's camera at [position] with [cameraSettings] applied, or null when it has none there. */
        @JvmStatic
        fun getCamera(position: CameraPosition, cameraSettings: CameraSettings?): Camera? {
            if (position == CameraPosition.USER_FACING) return null
            return getDefaultCamera()?.apply { cameraSettings?.let { applySettings(it) } }
        }
    }
}
