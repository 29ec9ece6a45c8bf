package com.belritra.datacapture.barcode.find.ui

import android.util.Size
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Sorts the screen by the room the measured preview leaves along the parent's longer side.
 * The tree gives no bounds: under 100 dp is SMALL, under 200 dp MID, else LARGE (a plain choice).
 */
internal class ScreenSizeCategoryHandler {
    var screenCategory = ScreenSizeCategory.SMALL
        private set

    fun onPreviewSizeMeasured(size: Size, parentBoundingSize: Size) {
        val spare = if (parentBoundingSize.height >= parentBoundingSize.width) {
            parentBoundingSize.height - size.height
        } else {
            parentBoundingSize.width - size.width
        }
        screenCategory = when {
            spare < pxFromDp(100) -> ScreenSizeCategory.SMALL
            spare < pxFromDp(200) -> ScreenSizeCategory.MID
            else -> ScreenSizeCategory.LARGE
        }
    }
}
