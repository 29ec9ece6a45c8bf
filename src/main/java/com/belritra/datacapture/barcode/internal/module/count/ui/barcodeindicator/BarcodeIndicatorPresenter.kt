package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.widget.FrameLayout
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.internal.module.count.capture.TrackedCluster
import com.belritra.datacapture.barcode.internal.module.count.ui.BarcodeCountViewSettings

/** Shows an indicator over each barcode of the count's frames, their statuses, and the selected not-in-list barcode. */
internal interface BarcodeIndicatorPresenter {
    fun enableCaptureList(enabled: Boolean)

    fun setUnscannedIndicatorsVisible(visible: Boolean, animated: Boolean)

    fun isInStatusMode(): Boolean

    fun updateColorScheme(value: NativeBarcodeCountBasicOverlayColorScheme)

    fun onCaptureListSessionUpdated(session: BarcodeCountCaptureListSession)

    fun setTouchCaptureView(captureView: FrameLayout)

    fun onNotInListBarcodeSelected(trackedBarcode: TrackedBarcode, status: NativeBarcodeCountNotInListStatus)

    fun deselectBarcode(barcode: TrackedBarcode)

    fun applyViewSettings(viewSettings: BarcodeCountViewSettings)

    fun setStatusMode(enabled: Boolean, animated: Boolean)

    fun updateStatuses(statusList: List<NativeBarcodeCountStatusItem>)

    fun onFrameProcessed(
        frameId: Long,
        recognizedBarcodes: ArrayList<TrackedBarcode>,
        unrecognizedBarcodes: ArrayList<TrackedBarcode>,
        filteredBarcodes: ArrayList<TrackedBarcode>,
        clusters: ArrayList<TrackedCluster>
    )

    fun createIndicatorViewFor(barcode: TrackedBarcode)

    fun reset()
}
