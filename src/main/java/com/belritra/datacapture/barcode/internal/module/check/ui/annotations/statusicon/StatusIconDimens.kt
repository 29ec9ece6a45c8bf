package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Sizes of the status icon annotation, in pixels, computed on first use. The icon (24dp) and its
 * margin (4dp) are those of CenterOffsetProvider's worked example; the tip points from the icon's
 * centre. The tree gives no value for the others: elevation 2dp, text padding 8dp, and a 12dp wide
 * tip (tipMargin is half of it) that may reach up to 16dp into the icon from the right edge.
 */
internal object StatusIconDimens {
    val iconSize = lazy { 24.pxFromDp() }
    val iconMargin = lazy(FourDpProvider)
    val tipOffset = lazy(CenterOffsetProvider)
    val tipMargin = lazy { 6.pxFromDp() }
    val tipInset = lazy { 16.pxFromDp() }
    val elevation = lazy { 2.pxFromDp() }
    val textPadding = lazy { 8.pxFromDp() }
}
