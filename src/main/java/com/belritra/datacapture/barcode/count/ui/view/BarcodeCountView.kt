package com.belritra.datacapture.barcode.count.ui.view

import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.ClusterMapper
import com.belritra.datacapture.barcode.internal.module.count.ui.CountViewLayerManager
import com.belritra.datacapture.barcode.internal.module.count.ui.CountViewPresenter
import com.belritra.datacapture.barcode.internal.module.count.ui.NotInListTapSelector
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorInfoFactory
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.PopupPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterLayerController
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.IndicatorBrushes
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ToolbarPresenter
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ToolbarViewFactory
import com.belritra.datacapture.core.ui.DataCaptureView

/**
 * The count mode's view. Its UI handler reaches it through a [WeakViewReference]: it starts and
 * stops the view's presenter, switches its status mode and tells its listener of taps.
 */
class BarcodeCountView internal constructor(context: Context) : FrameLayout(context) {
    var uiListener: BarcodeCountViewUiListener? = null

    internal var presenter: Presenter? = null

    /** Whether the view shows the barcodes' statuses (status mode) rather than scanning. */
    internal var isStatusModeEnabled: Boolean = false
        private set

    internal var isScanningEnabled: Boolean = true
        private set

    internal fun enableStatusMode() {
        isStatusModeEnabled = true
        (presenter as? CountViewPresenter)?.indicators?.setStatusMode(true, true)
    }

    internal fun disableStatusMode() {
        isStatusModeEnabled = false
        (presenter as? CountViewPresenter)?.indicators?.setStatusMode(false, true)
    }

    /** On exit: the view stops scanning and its barcode indicators are reset. */
    internal fun disableScanningAndResetBarcodeIndicators() {
        isScanningEnabled = false
        (presenter as? CountViewPresenter)?.indicators?.reset()
    }

    companion object {
        /**
         * The count view over the data capture view: its layers, the barcode indicators (drawn with the overlay's
         * brushes, mapped through the data capture view), the not-in-list popover, the cluster layer and the settings
         * toolbar (its settings kept in preferences), presented from the mode's sessions once the presenter starts.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            context: Context,
            dataCaptureView: DataCaptureView?,
            mode: BarcodeCount,
            overlay: BarcodeCountBasicOverlay = BarcodeCountBasicOverlay(NativeBarcodeCountBasicOverlay()),
        ): BarcodeCountView = BarcodeCountView(context).also { view ->
            val layers = CountViewLayerManager(context)
            val container = RelativeLayout(context)
            view.addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            layers.addToContainer(container)
            val indicators = BarcodeIndicatorPresenterImpl(
                layers,
                IndicatorInfoFactory(dataCaptureView),
                PopupPresenterImpl(layers, overlay),
                NativeBarcodeCountBasicOverlayStyle.ICON,
                IndicatorBrushes(overlay),
                NotInListTapSelector,
                ClusterLayerController(context, mode, overlay, layers, ClusterMapper(dataCaptureView)),
            )
            indicators.setTouchCaptureView(view)
            val toolbar = ToolbarPresenter(context.getSharedPreferences(ToolbarPresenter.PREFERENCES_NAME, Context.MODE_PRIVATE), null)
            layers.topLeftFrame.addView(ToolbarViewFactory(toolbar)(context))
            view.presenter = CountViewPresenter(mode, indicators)
        }
    }

    /** What runs the view's UI while the count mode is observed. */
    internal interface Presenter {
        fun start()

        fun stop()
    }
}
