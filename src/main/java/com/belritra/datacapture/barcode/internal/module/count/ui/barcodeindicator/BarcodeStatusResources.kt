/*
 * Maps a barcode status, together with the overlay style and color scheme, to its icon drawable,
 * its dot count and whether its dot is hidden. shouldHideDot builds on getDotCount and a brush
 * lookup supplied by the caller.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.graphics.Color
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus.Accepted
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus.FilteredOut
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus.NotInList
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus.Rejected
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus.Recognized
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeStatus.UnScanned
import com.belritra.datacapture.core.ui.style.Brush
import app.guard.L

internal object BarcodeStatusResources {

    /**
     * Both colors are parsed once, when the object is first used; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    val DEFAULT_COLOR = Color.parseColor(L.a(153))
    val REJECTED_COLOR = Color.parseColor("#FA4446")

    /**
     * Hides the dot when the count is 2 or the brush has a fill with nonzero alpha. For example,
     * Recognized in DOT style gives count 1, so a null brush or one with a fully transparent fill
     * keeps the dot, while any non-DOT style gives 2 and hides it whatever the brush.
     */
    fun shouldHideDot(
        barcode: TrackedBarcode,
        style: NativeBarcodeCountBasicOverlayStyle,
        status: BarcodeStatus,
        dotBrushProvider: (TrackedBarcode?, BarcodeStatus) -> Brush?
    ): Boolean {
        val dotCount = getDotCount(style, status)
        val brush: Brush? = dotBrushProvider(barcode, status)
        val hasVisibleFill = brush != null && Color.alpha(brush.fillColor) != 0

        return dotCount == 2 || hasVisibleFill
    }

    /**
     * Null for FilteredOut means no icon. Accepted and rejected use the same drawable in both
     * schemes.
     */
    fun getStatusIcon(
        status: BarcodeStatus,
        scheme: NativeBarcodeCountBasicOverlayColorScheme
    ): Int? = when (status) {
        // Only Recognized, NotInList and UnScanned change drawable with the scheme; these inner
        // whens are exhaustive, so a new scheme value fails to compile here until it is handled.
        Recognized -> when (scheme) {
            NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.sc_ic_barcode_scanned
            NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.sc_ic_barcode_scanned_alt
        }
        Accepted -> R.drawable.sc_ic_barcode_accepted
        Rejected -> R.drawable.sc_ic_barcode_rejected
        NotInList -> when (scheme) {
            NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.sc_ic_barcode_not_in_list
            NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.sc_ic_barcode_not_in_list_alt
        }
        UnScanned -> when (scheme) {
            NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.sc_ic_barcode_unscanned
            NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.sc_ic_barcode_unscanned_alt
        }
        FilteredOut -> null
    }

    /**
     * Accepted and Rejected always get 3; any other status gets 1 in DOT style and 2 in every
     * other style.
     */
    fun getDotCount(
        style: NativeBarcodeCountBasicOverlayStyle,
        status: BarcodeStatus
    ): Int = when (status) {
        Accepted, Rejected -> 3
        else -> when (style) {
            NativeBarcodeCountBasicOverlayStyle.DOT -> 1
            else -> 2
        }
    }
}
