package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object ButtonConstants {
    /**
     * The side buttons' slot: 80dp high, as BarcodeCountLayoutHelper's buttonHeight (its bottomOffset centres
     * them on the shutter), and as wide, the size of the fixed shutter's image.
     */
    val buttonHeight = 80.pxFromDp()
    val buttonWidth = 80.pxFromDp()

    val singleScanButtonId = View.generateViewId()

    /** Start margin of the single-scan button in portrait: as ViewHolderConstants.DEFAULT_MARGIN on the other side. */
    val exitButtonMarginStart = ViewHolderConstants.DEFAULT_MARGIN
}
