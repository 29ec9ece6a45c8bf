package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.core.ui.style.Brush

/**
 * The brush a pick highlight is drawn with, or none.
 */
interface BarcodePickBrush {
    fun asBrush(): Brush?

    fun toJson(): String
}
