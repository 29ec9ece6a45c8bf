package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.view.MotionEvent
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.count.ui.OnBarcodeViewClickedListener
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountBrushHandler
import com.belritra.datacapture.core.ui.style.Brush

/** A tap on an indicator goes to the presenter's click listener with the barcode and the status it shows. */
internal class TapCallback(private val presenter: BarcodeIndicatorPresenterImpl) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        val size = BarcodeInfoProvider.indicatorSize
        val (globalId, view) = presenter.indicatorViewsById.entries.firstOrNull { (_, view) ->
            event.x >= view.x && event.x <= view.x + size && event.y >= view.y && event.y <= view.y + size
        } ?: return false
        val barcode = presenter.trackedBarcodesById[globalId] ?: return false
        (presenter.onBarcodeViewClickedListener as OnBarcodeViewClickedListener)(
            presenter, barcode, view.indicatorStatus ?: BarcodeStatus.UnScanned, view
        )
        return true
    }
}

/** A long press on an indicator picks it as a tap does. */
internal class LongPressCallback(private val presenter: BarcodeIndicatorPresenterImpl) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean = TapCallback(presenter)(event)
}

/** A touch taken away from the view leaves no barcode selected. */
internal class CancelCallback(private val presenter: BarcodeIndicatorPresenterImpl) : () -> Unit {
    override fun invoke() {
        (presenter.popupPresenter as PopupPresenterImpl).selectedBarcode = null
    }
}

/** The brush of a barcode in a status, from the count's brush handler; none without a barcode. */
internal class DotBrushProvider(private val brushHandler: BarcodeCountBrushHandler) : (TrackedBarcode?, BarcodeStatus) -> Brush? {
    override fun invoke(barcode: TrackedBarcode?, status: BarcodeStatus): Brush? =
        barcode?.let { brushHandler.provideBrush(it, status) }
}

/** Shows a processed frame on the main thread: the indicators, the clusters' indicators and the filtered-out outlines. */
internal class FrameUpdateTask(
    private val presenter: BarcodeIndicatorPresenterImpl,
    private val frameId: Long,
    private val infos: List<BarcodeOverlayInfo>,
    private val clusterInfos: List<ClusterIndicatorInfo>,
    private val filteredShapes: List<IndicatorShape>,
) : Runnable {
    override fun run() {
        presenter.frameId = frameId
        BarcodeIndicatorPresenterImpl.applyFrameUpdate(presenter, infos, clusterInfos)
        presenter.lazyBrush.value?.shapes = filteredShapes
    }
}
