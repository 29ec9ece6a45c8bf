/*
 * Chooses the brush for a tracked barcode, resolving its status through the presenter as if it
 * were scanned. Outside DOT style and the accessible scheme, Recognized and NotInList get
 * hard-coded brushes with a transparent second color and 0 width. Every other case is delegated to
 * the presenter's brushHandler.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.graphics.Color
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus.NotInList
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus.Recognized
import com.belritra.datacapture.core.ui.style.Brush

internal class BrushProvider(val overlay: BarcodeIndicatorPresenterImpl) {
    fun provideBrush(barcode: TrackedBarcode): Brush {
        // The state passed is always SCANNED, whatever the barcode's actual scan progress.
        val status = overlay.resolveBarcodeStatus(barcode, IndicatorScanState.SCANNED)

        val brush = if (
            overlay.style != NativeBarcodeCountBasicOverlayStyle.DOT &&
            overlay.colorScheme != NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE
        ) {
            when (status) {
                Recognized -> Brush(
                    -13712946,
                    Color.TRANSPARENT,
                    0f
                )
                NotInList -> Brush(
                    -375738,
                    Color.TRANSPARENT,
                    0f
                )
                else -> overlay.brushHandler.brushFor(barcode, status)
            }
        } else {
            // DOT style or the ACCESSIBLE scheme skips the fixed brushes, even for Recognized.
            overlay.brushHandler.brushFor(barcode, status)
        }

        return brush
    }
}
