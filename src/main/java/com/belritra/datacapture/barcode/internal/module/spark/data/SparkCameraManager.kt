package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.TorchState
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore

/**
 * Owns the spark view's cameras. Camera jobs (start, stop, torch, switch, settings, position) run
 * one at a time off the main thread: each holds [sharedCamera] until it ends through [runDone].
 */
internal class SparkCameraManager(
    val sparkView: SparkScanView,
    val dataCaptureContext: DataCaptureContext
) {
    interface Listener {
        fun onCameraOnStart()
        fun onCameraOnEnd()
    }

    var listener: Listener? = null

    val defaultCamera: Camera? by lazy { Camera.getCamera(CameraPosition.WORLD_FACING, null) }
    val userFacingCamera: Camera? by lazy { Camera.getCamera(CameraPosition.USER_FACING, null) }

    val currentCamera: Camera?
        get() = dataCaptureContext.frameSource

    fun settingsFor(mode: SparkScanScanningMode, position: CameraPosition): CameraSettings =
        BarcodeCapture.createRecommendedCameraSettings()

    /** A camera about to become the frame source takes the settings of the view's mode first. */
    fun onFrameSourceChanged(context: DataCaptureContext, camera: Camera?) {
        camera?._applySettings(settingsFor(sparkView.scanningMode(), camera.position))
    }

    fun startCamera(callback: Callback<Boolean>?) = enqueue(CameraStartTask(this, callback))

    fun stopCamera(callback: Callback<Boolean>?) = enqueue(TorchOffSwitcher(this, callback))

    fun setTorchState(torchState: TorchState, whenDone: () -> Unit) =
        enqueue(TorchStateSwitcher(this, torchState, whenDone))

    fun switchCamera(whenDone: () -> Unit) = enqueue(FrameSourceSwitcher(this, whenDone))

    fun prepareCamera(whenDone: () -> Unit) = enqueue(CameraSettingsApplier(this, whenDone))

    fun updateCameraPosition() = enqueue(CameraPositionUpdater(this))

    fun applyScanningMode(mode: SparkScanScanningMode) = ScanModeSettingsApplier(this, mode).invoke(true)

    private fun enqueue(job: () -> Unit) {
        jobs.execute {
            sharedCamera.acquire()
            job()
        }
    }

    companion object {
        val sharedCamera = Semaphore(1)
        private val jobs = Executors.newSingleThreadExecutor()

        fun runDone(owner: SparkCameraManager, action: () -> Unit) {
            sharedCamera.release()
            action()
        }
    }
}
