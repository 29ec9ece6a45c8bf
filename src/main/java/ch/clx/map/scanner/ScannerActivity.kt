/*
 * Shows a camera preview that recognises QR codes and returns the first decoded text to the caller
 * as the activity result. onCreate inflates the layout, creates the camera and the capture
 * context, and inserts the preview view. It then attaches barcode capture to that context. Scanned
 * data is passed to the presenter. showCode stops the camera and finishes with RESULT_OK and
 * EXTRA_CODE, which callers read with getResultCode. The presenter is attached only between
 * onResume and onPause, and the flashlight button goes through the presenter, which reports the
 * new state back through showState.
 */
package ch.clx.map.scanner

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.app.ApiKeyProvider
import ch.app.HiltActivityBase
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.feedback.BarcodeCaptureFeedback
import com.belritra.datacapture.core.area.RectangularLocationSelection
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.SizeWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects belritraSettings and presenter during super.onCreate, so neither may be used before
 * that call.
 */
@AndroidEntryPoint
class ScannerActivity : HiltActivityBase(), ScannerContract.ScannerView {
    /**
     * Assigned in setUpCameraAndView. Reading either property before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataCaptureView: DataCaptureView
    lateinit var dataCaptureContext: DataCaptureContext

    @Inject
    lateinit var belritraSettings: ApiKeyProvider

    /**
     * Both stay null until setup runs, and camera stays null if there is no default camera. Every
     * use goes through ?., so calls made then do nothing.
     */
    private var camera: Camera? = null
    private var barcodeCapture: BarcodeCapture? = null

    /**
     * These lazy lookups work only after setContentView. The !! throws if the layout does not
     * contain the id.
     */
    private val torchButton: ImageView by lazy { findViewById<ImageView>(ScannerResources.Ids.cancelButton)!! }
    private val statusText: TextView by lazy { findViewById<TextView>(ScannerResources.Ids.progressBar)!! }
    private val rootLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(ScannerResources.Ids.statusText)!! }
    private val closeButton: ImageView by lazy { findViewById<ImageView>(ScannerResources.Ids.scanButton)!! }

    @Inject
    lateinit var presenter: ScannerPresenterImpl

    /**
     * The torch's desired state, the button icon and the status title all follow the view model,
     * so toggling isFlashlightOn updates the camera and the UI together.
     */
    override fun showState(viewModel: ScannerContract.ViewModel) {
        camera?.setDesiredTorchState(if (viewModel.isFlashlightOn) TorchState.ON else TorchState.OFF)
        torchButton.setImageResource(if (viewModel.isFlashlightOn) ScannerResources.Drawables.scanIconError else ScannerResources.Drawables.scanIconActive)
        statusText.text = viewModel.title
    }

    companion object {
        const val EXTRA_CODE = "code"

        fun createIntent(activity: Activity): Intent {
            return Intent(activity, ScannerActivity::class.java)
        }

        /**
         * Only showCode puts EXTRA_CODE into the result, so a result from the close button has no
         * code and this call throws.
         */
        fun getResultCode(intent: Intent): String {
            return intent.getStringExtra(EXTRA_CODE) ?: throw IllegalStateException("You can only call getResult when the result code is Activity.RESULT_OK")
        }
    }

    /**
     * The camera and torch are switched off and capture is disabled before finishing, so the
     * camera is not left running once the result has been set.
     */
    override fun showCode(code: String) {
        camera?.switchToDesiredState(FrameSourceState.OFF)
        camera?.setDesiredTorchState(TorchState.OFF)
        barcodeCapture?.isEnabled = false

        setResult(RESULT_OK, Intent().putExtra(EXTRA_CODE, code))
        finish()
    }

    override fun resolveOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private val barcodeListener = object : BarcodeCaptureListener {
        override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
            // Only a newly recognised barcode that has non-null data is forwarded. Other frames
            // are ignored.
            session.newlyRecognizedBarcode?.let {
                it.data?.let { rawData ->
                    presenter.onCodeScanned(rawData)
                }
            }
        }
    }

    private fun setUpBarcodeCapture() {
        val barcodeCaptureSettings = BarcodeCaptureSettings().apply {
            // Recognition is limited to a rectangle measuring 0.8 by 0.6 in fractional units. Only
            // QR codes are enabled.
            locationSelection = RectangularLocationSelection.withSize(
                SizeWithUnit(0.8f, 0.6f, MeasureUnit.FRACTION))
            enableSymbologies(setOf(Symbology.QR))
        }

        // Reads dataCaptureContext, so it must run after setUpCameraAndView.
        barcodeCapture = BarcodeCapture.forDataCaptureContext(dataCaptureContext, barcodeCaptureSettings).apply {
            feedback = BarcodeCaptureFeedback().apply {
                // No vibration and no sound on a successful scan
                success = Feedback(null, null)
            }
            addListener(barcodeListener)
        }
    }

    private fun setUpCameraAndView() {
        camera = (Camera.getDefaultCamera())?.apply {
            applySettings(BarcodeCapture.createRecommendedCameraSettings())
        }

        dataCaptureContext = DataCaptureContext.forLicenseKey(this.belritraSettings.getApiKey()).apply {
            setFrameSource(camera)
        }

        // Inserted at child index 0, so the preview comes first in rootLayout's child order and
        // sits beneath the buttons and text added by the layout.
        dataCaptureView = DataCaptureView.newInstance(this, dataCaptureContext).also {
            rootLayout.addView(it, 0, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        }

        torchButton.setOnClickListener { presenter.toggleFlashlight() }
        // Finishes without a result intent, which callers receive as RESULT_CANCELED.
        closeButton.setOnClickListener { setResult(Activity.RESULT_CANCELED); finish() }
    }

    override fun showDesignParams(designParams: ScannerContract.DesignParams) {
        designParams.titleFont.applyToTextView(statusText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ScannerResources.Layouts.scannerLayout)
        // The order matters: setContentView must come first for the lazy views, and the camera
        // setup must come before barcode capture for the context.
        setUpCameraAndView()
        setUpBarcodeCapture()
        // Lock the screen to portrait after a short delay
        Handler(Looper.getMainLooper()).postDelayed( { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }, 5000L )
    }

    /**
     * Turns the camera off and detaches the view, so the presenter cannot update a paused screen.
     */
    override fun onPause() {
        super.onPause()
        camera?.switchToDesiredState(FrameSourceState.OFF)
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera that onPause stopped and reattaches the view to the presenter.
        camera?.switchToDesiredState(FrameSourceState.ON)
        presenter.attachView(this)
    }
}
