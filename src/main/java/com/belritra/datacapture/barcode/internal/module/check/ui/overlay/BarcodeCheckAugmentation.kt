package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

import android.view.View
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotation
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckHighlight
import com.belritra.datacapture.core.common.geometry.Quadrilateral

sealed class BarcodeCheckAugmentation {
    abstract val view: View

    class Annotation(val annotation: BarcodeCheckAnnotation, override val view: View) : BarcodeCheckAugmentation() {
        val config: BarcodeCheckAnnotation
            get() = annotation
    }

    class Highlight(val highlight: BarcodeCheckHighlight, override val view: View) : BarcodeCheckAugmentation() {
        var location: Quadrilateral? = null
    }
}
