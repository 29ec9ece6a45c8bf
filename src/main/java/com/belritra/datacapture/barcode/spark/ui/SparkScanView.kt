package com.belritra.datacapture.barcode.spark.ui

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.spark.data.InterceptEvent
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState

/**
 * The spark scan view: scans with the camera of its data capture context while scanning is on.
 */
class SparkScanView internal constructor(
    context: Context,
    dataCaptureContext: DataCaptureContext
) : FrameLayout(context) {
    private val cameraOwner = InterceptEvent(this, dataCaptureContext)
    private var scanningMode = SparkScanScanningMode.DEFAULT
    private var cameraPosition = CameraPosition.WORLD_FACING

    internal fun scanningMode(): SparkScanScanningMode = scanningMode

    internal fun cameraPosition(): CameraPosition = cameraPosition

    /** Makes the camera at the view's position the frame source, ready with the mode's settings. */
    fun prepareScanning(whenDone: Runnable) {
        cameraOwner.updateCameraPosition()
        cameraOwner.prepareCamera { whenDone.run() }
    }

    /** Turns the camera on; [callback] gets whether it is on. */
    fun startScanning(callback: Callback<Boolean>?) = cameraOwner.startCamera(callback)

    /** Turns torch and camera off; [callback] gets the result (false with no camera). */
    fun pauseScanning(callback: Callback<Boolean>?) = cameraOwner.stopCamera(callback)

    fun setTorchState(torchState: TorchState, whenDone: Runnable) = cameraOwner.setTorchState(torchState) { whenDone.run() }

    /** Switches between the world- and user-facing cameras. */
    fun switchCamera(whenDone: Runnable) {
        cameraPosition = if (cameraPosition == CameraPosition.USER_FACING) CameraPosition.WORLD_FACING else CameraPosition.USER_FACING
        cameraOwner.switchCamera { whenDone.run() }
    }

    fun setScanningMode(mode: SparkScanScanningMode) {
        scanningMode = mode
        cameraOwner.applyScanningMode(mode)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext): SparkScanView =
            SparkScanView(context, dataCaptureContext)
    }
}
