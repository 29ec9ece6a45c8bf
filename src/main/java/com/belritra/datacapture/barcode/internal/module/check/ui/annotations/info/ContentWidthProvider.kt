package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The content width: the base annotation width minus 4dp, plus 2.
 */
@Suppress("MagicNumber")
class ContentWidthProvider : () -> Int {
    /**
     * Each call recomputes the value; wrap it in lazy to compute it once.
     */
    override operator fun invoke(): Int {
        return AnnotationBaseWidth.baseWidth.toInt() - 4.pxFromDp() + 2
    }

    companion object {
        val instance = ContentWidthProvider()
    }
}
