package com.belritra.datacapture.barcode.find.ui

import android.content.Context
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.ConstantViewFactory
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.DataCaptureViewIdSetter
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.TopCenteredViewPositioner
import com.belritra.datacapture.barcode.internal.module.ui.ProgressBarView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The find view: the camera preview of its data capture context, with the progress bar across its
 * top while [shouldShowProgressBar].
 */
class BarcodeFindView internal constructor(
    context: Context,
    dataCaptureContext: DataCaptureContext
) : RelativeLayout(context) {
    private val dataCaptureView =
        DataCaptureViewIdSetter(DataCaptureView.newInstance(context, dataCaptureContext)).invoke(context)
    private val progressBar = ConstantViewFactory(ProgressBarView(context)).invoke(context)
    private val progressBarPositioner = TopCenteredViewPositioner({ shouldShowProgressBar }, { dataCaptureView })

    var shouldShowProgressBar = false
        set(value) {
            field = value
            progressBarPositioner.position(progressBar, this)
        }

    init {
        addView(dataCaptureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar)
        progressBarPositioner.position(progressBar, this)
    }

    /** The bar is placed again once the preview has its size. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) progressBarPositioner.position(progressBar, this)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext): BarcodeFindView =
            BarcodeFindView(context, dataCaptureContext)
    }
}
