package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object LayoutConstants {
    /** Side of the fixed shutter: its 140dp tap target (ShutterButtonPresenter.createShutterButton). */
    val shutterSize = 140.pxFromDp()

    /** Height of the shutter row: BarcodeCountLayoutHelper takes half of it as its 40dp verticalOffset / 2. */
    val shutterHeight = 40.pxFromDp()
}
