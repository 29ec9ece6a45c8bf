package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.View
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object ViewHolderConstants {
    val STATUS_MODE_BUTTON_ID = View.generateViewId()

    /**
     * Side margin of the corner buttons in portrait: the layout helper's smallest margin, which is
     * what they get on that side in landscape on a short screen.
     */
    val DEFAULT_MARGIN = 16.pxFromDp()
}
