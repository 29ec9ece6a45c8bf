package com.belritra.datacapture.barcode.find.ui

import android.content.Context
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.ConstantViewFactory
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.DataCaptureViewIdSetter
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.FindViewLayoutPositioner
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.TallFormFactorFunction
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.TopCenteredViewPositioner
import com.belritra.datacapture.barcode.internal.module.ui.ProgressBarView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The find view: the camera preview of its data capture context (4:3, sized to the view), with the
 * progress bar across its top while [shouldShowProgressBar] and the torch control at
 * [torchControlPosition] while [shouldShowTorchControl].
 */
class BarcodeFindView internal constructor(
    context: Context,
    dataCaptureContext: DataCaptureContext
) : RelativeLayout(context) {
    private val dataCaptureView =
        DataCaptureViewIdSetter(DataCaptureView.newInstance(context, dataCaptureContext)).invoke(context)
    private val progressBar = ConstantViewFactory(ProgressBarView(context)).invoke(context)
    private val progressBarPositioner = TopCenteredViewPositioner({ shouldShowProgressBar }, { dataCaptureView })
    private val layoutPositioner = FindViewLayoutPositioner(
        ScreenSizeCategoryHandler(),
        PreviewResolutionRatioHandler(),
        { shouldShowProgressBar },
        { shouldShowTorchControl },
        { false },
        { torchControlPosition },
        TallFormFactorFunction()
    )

    var shouldShowProgressBar = false
        set(value) {
            field = value
            positionViews()
        }

    var shouldShowTorchControl = false
        set(value) {
            field = value
            positionViews()
        }

    var torchControlPosition: Anchor = BarcodeFindViewDefaults.defaultTorchControlPosition
        set(value) {
            field = value
            positionViews()
        }

    init {
        addView(dataCaptureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar)
        // The bar is placed over the preview each time the preview is laid out anew.
        dataCaptureView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            progressBarPositioner.position(progressBar, this)
        }
        positionViews()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutPositioner.position(dataCaptureView, this)
    }

    private fun positionViews() {
        layoutPositioner.position(dataCaptureView, this)
        progressBarPositioner.position(progressBar, this)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext): BarcodeFindView =
            BarcodeFindView(context, dataCaptureContext)
    }
}
