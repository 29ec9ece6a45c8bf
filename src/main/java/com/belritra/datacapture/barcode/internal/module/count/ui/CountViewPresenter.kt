package com.belritra.datacapture.barcode.internal.module.count.ui

import android.view.View
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountListener
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenterImpl
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/**
 * The count view's presenter while the mode is observed: each session the mode reports goes to the indicators (the
 * scanned, still unscanned and filtered-out barcodes, and the clusters).
 */
internal class CountViewPresenter(
    private val mode: BarcodeCount,
    val indicators: BarcodeIndicatorPresenterImpl,
) : NativeBarcodeCountListener(), BarcodeCountView.Presenter {
    override fun start() = mode._impl().addListener(this)

    override fun stop() = mode._impl().removeListener(this)

    override fun onSessionUpdated(mode: NativeBarcodeCount, session: NativeBarcodeCountSession, data: NativeFrameData) {
        val frame = InternalBarcodeCountSession { session }
        val unscanned = frame.getUnscannedTrackedBarcodes()
        val unscannedIds = unscanned.map { it.globalId }
        indicators.onFrameProcessed(
            frame.frameSequenceId,
            ArrayList(frame.getTrackedBarcodeList().filter { it.globalId !in unscannedIds }),
            ArrayList(unscanned),
            ArrayList(frame.getFilteredTrackedBarcodes()),
            ArrayList(frame.getClusters()),
        )
    }
}

/** A tapped barcode that is not in the list (or was accepted or rejected) is selected for the not-in-list popover. */
internal object NotInListTapSelector : OnBarcodeViewClickedListener {
    override fun invoke(presenter: BarcodeIndicatorPresenterImpl, barcode: TrackedBarcode, status: BarcodeStatus, view: View) {
        when (status) {
            BarcodeStatus.NotInList -> presenter.onNotInListBarcodeSelected(barcode, NativeBarcodeCountNotInListStatus.NONE)
            BarcodeStatus.Accepted -> presenter.onNotInListBarcodeSelected(barcode, NativeBarcodeCountNotInListStatus.ACCEPTED)
            BarcodeStatus.Rejected -> presenter.onNotInListBarcodeSelected(barcode, NativeBarcodeCountNotInListStatus.REJECTED)
            else -> {}
        }
    }
}
