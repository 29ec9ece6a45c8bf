package com.belritra.datacapture.barcode.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationListener
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset

class BarcodeCheckInfoAnnotation : BarcodeCheckAnnotation {
    override var annotationTrigger: BarcodeCheckAnnotationTrigger = BarcodeCheckAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN

    var listener: BarcodeCheckInfoAnnotationListener? = null

    var body: List<BarcodeCheckInfoAnnotationBodyComponent> = emptyList()
        set(value) {
            field = value
            bodyNeedsUpdate = true
        }

    var width: BarcodeCheckInfoAnnotationWidthPreset = BarcodeCheckInfoAnnotationWidthPreset.LARGE
        set(value) {
            field = value
            annotationNeedsUpdate = true
        }

    var backgroundColor: Int = 0
        set(value) {
            field = value
            annotationNeedsUpdate = true
        }

    var isEntireAnnotationTappable: Boolean = false

    internal var annotationNeedsUpdate = false
    internal var headerNeedsUpdate = false
    internal var footerNeedsUpdate = false
    internal var bodyNeedsUpdate = false

    internal var onAnnotationOrElementTap: (() -> Unit)? = null

    internal val data: BarcodeCheckInfoAnnotationDataHolder
        get() = BarcodeCheckInfoAnnotationDataHolder(width, backgroundColor)

    internal fun annotationTapped() {
        listener?.onInfoAnnotationTapped(this)
        onAnnotationOrElementTap?.invoke()
    }

    internal fun headerOrFooterTapped(isHeader: Boolean) {
        if (isHeader) listener?.onInfoAnnotationHeaderTapped(this) else listener?.onInfoAnnotationFooterTapped(this)
        onAnnotationOrElementTap?.invoke()
    }

    internal fun bodyElementIconTapped(isLeft: Boolean, index: Int, component: BarcodeCheckInfoAnnotationBodyComponent) {
        if (isLeft) {
            listener?.onInfoAnnotationLeftIconTapped(this, component, index)
        } else {
            listener?.onInfoAnnotationRightIconTapped(this, component, index)
        }
        onAnnotationOrElementTap?.invoke()
    }
}
