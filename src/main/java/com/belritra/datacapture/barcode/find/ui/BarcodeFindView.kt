package com.belritra.datacapture.barcode.find.ui

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.find.ui.cards.CardData
import com.belritra.datacapture.barcode.internal.module.find.ui.cards.CardsLayout
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.CardsViewGetter
import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.CardsViewPositioner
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
 * [torchControlPosition] while [shouldShowTorchControl], and the item cards below the bar while it has [cards].
 */
class BarcodeFindView internal constructor(
    context: Context,
    dataCaptureContext: DataCaptureContext
) : RelativeLayout(context) {
    private val dataCaptureView =
        DataCaptureViewIdSetter(DataCaptureView.newInstance(context, dataCaptureContext)).invoke(context)
    private val progressBar = ConstantViewFactory(ProgressBarView(context)).invoke(context)
    private val cardsLayout = CardsViewGetter(CardsLayout(context)).invoke(context)

    // The tree's find view has no shutter button: the cards' lower bound is a view outside the layout,
    // with no id, so they reach the view's bottom.
    private val noShutterButton = View(context)
    private val cardsPositioner =
        CardsViewPositioner({ cards.isNotEmpty() }, { noShutterButton }, { progressBar }, TallFormFactorFunction())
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

    /** The cards of the find view's items (nothing in the tree names the items yet). */
    internal var cards: List<CardData>
        get() = cardsLayout.cards
        set(value) {
            cardsLayout.cards = value
            positionViews()
        }

    var torchControlPosition: Anchor = BarcodeFindViewDefaults.defaultTorchControlPosition
        set(value) {
            field = value
            positionViews()
        }

    init {
        addView(dataCaptureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        progressBar.id = R.id.sc_find_progress_bar
        addView(progressBar)
        addView(cardsLayout)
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
        cardsPositioner.position(cardsLayout, this)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext): BarcodeFindView =
            BarcodeFindView(context, dataCaptureContext)
    }
}
