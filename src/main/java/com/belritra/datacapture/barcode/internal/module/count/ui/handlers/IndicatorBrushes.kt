package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The overlay whose brushes the indicators are drawn with, and the brush already chosen for each
 * barcode (by global id) in each state.
 */
internal class IndicatorBrushes(val brushes: BarcodeCountBasicOverlay) : BarcodeCountBrushHandler {
    val recognizedBrushes = HashMap<Int, Brush?>()
    val unrecognizedBrushes = HashMap<Int, Brush?>()
    val acceptedBrushes = HashMap<Int, Brush?>()
    val rejectedBrushes = HashMap<Int, Brush?>()
    val notInListBrushes = HashMap<Int, Brush?>()

    /** A barcode's brush in a status is asked of the overlay once and kept by its global id; filtered-out ones are not kept. */
    override fun provideBrush(barcode: TrackedBarcode, status: BarcodeStatus): Brush? = when (status) {
        BarcodeStatus.Recognized -> cached(
            ContainsFirstIdCheck(this, barcode), BrushByIdLookup(this, barcode), TrackedBarcodeBrushProvider(this),
            recognizedBrushes, barcode
        )
        BarcodeStatus.UnScanned -> cached(
            ContainsSecondIdCheck(this, barcode), SecondBrushByIdLookup(this, barcode), UnscannedBarcodeBrushProvider(this),
            unrecognizedBrushes, barcode
        )
        BarcodeStatus.FilteredOut -> FilterSettingsBarcodeBrushProvider(this)(barcode)
        else -> cached(
            StatusContainsIdCheck(status, this, barcode), StatusBrushByIdLookup(status, this, barcode),
            NotInListBarcodeBrushProvider(status, this),
            when (status) {
                BarcodeStatus.Accepted -> acceptedBrushes
                BarcodeStatus.Rejected -> rejectedBrushes
                else -> notInListBrushes
            },
            barcode
        )
    }

    private fun cached(
        known: (TrackedBarcode) -> Boolean,
        lookup: (TrackedBarcode) -> Brush?,
        ask: (TrackedBarcode) -> Brush?,
        store: HashMap<Int, Brush?>,
        barcode: TrackedBarcode,
    ): Brush? = if (known(barcode)) lookup(barcode) else ask(barcode).also { store[barcode.globalId] = it }
}
