package com.belritra.datacapture.barcode.spark.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkCameraManager
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.SparkScanButtonTouchHandler
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.SparkScanViewScanButtonView
import com.belritra.datacapture.barcode.internal.module.spark.ui.feedback.SparkScanFeedbackManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.MiniPreviewTouchLayer
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.MiniPreviewToastHost
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.StartButtonHolder
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.StopButtonHolder
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState

/**
 * The spark scan view: scans with the camera of its data capture context while scanning is on. Its
 * scan button, the mini preview's start and stop buttons and touches on the preview go to its
 * presenter; scans can tint and flash it, and it shows a toast over the mini preview.
 */
class SparkScanView internal constructor(
    context: Context,
    dataCaptureContext: DataCaptureContext
) : FrameLayout(context) {
    private val cameraOwner = SparkCameraManager(this, dataCaptureContext)
    private var scanningMode = SparkScanScanningMode.DEFAULT
    private var cameraPosition = CameraPosition.WORLD_FACING
    private val mainHandler = Handler(Looper.getMainLooper())
    internal var viewState = SparkScanViewState.INACTIVE
        private set
    internal val stateManager = SparkScanStateManager()
    internal val presenter = SparkScanViewPresenter(this)
    internal val feedbackManager = SparkScanFeedbackManager(SparkScanViewSettings(), stateManager).also {
        it.attachContainer(this)
    }
    internal val scanButtonView =
        SparkScanViewScanButtonView(context, SparkScanButtonTouchHandler(context, stateManager), stateManager).also {
            it.setListener(presenter)
            it.attachToContainer(this)
        }
    internal val miniPreview = RelativeLayout(context).also { addView(it) }
    internal val miniPreviewStart = StartButtonHolder(miniPreview).also { it.presenter = presenter }
    internal val miniPreviewStop = StopButtonHolder(miniPreview).also { it.presenter = presenter }
    internal val miniPreviewTouches = MiniPreviewTouchLayer(miniPreview, stateManager).also { it.presenter = presenter }
    internal val toast = MiniPreviewToastHost(miniPreview)

    init {
        miniPreview.addView(miniPreviewTouches)
        miniPreview.addView(miniPreviewStart.button)
        miniPreview.addView(miniPreviewStop.button)
    }

    internal fun scanningMode(): SparkScanScanningMode = scanningMode

    internal fun cameraPosition(): CameraPosition = cameraPosition

    /** Makes the camera at the view's position the frame source, ready with the mode's settings. */
    fun prepareScanning(whenDone: Runnable) {
        cameraOwner.updateCameraPosition()
        cameraOwner.prepareCamera { whenDone.run() }
    }

    /** Turns the camera on; [callback] gets whether it is on. */
    fun startScanning(callback: Callback<Boolean>?) = cameraOwner.startCamera(Callback { on ->
        if (on) showState(SparkScanViewState.ACTIVE)
        callback?.run(on)
    })

    /** Turns torch and camera off; [callback] gets the result (false with no camera). */
    fun pauseScanning(callback: Callback<Boolean>?) = cameraOwner.stopCamera(Callback { off ->
        showState(SparkScanViewState.INACTIVE)
        callback?.run(off)
    })

    /** The scan button's tap: pauses while scanning, else starts. */
    internal fun toggleScanning() {
        if (viewState == SparkScanViewState.ACTIVE) pauseScanning(null) else startScanning(null)
    }

    private fun showState(state: SparkScanViewState) = mainHandler.post {
        viewState = state
        scanButtonView.updateState(state)
    }

    /** Shown, the view shows its scan button. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scanButtonView.showScanButton(viewState)
    }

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
