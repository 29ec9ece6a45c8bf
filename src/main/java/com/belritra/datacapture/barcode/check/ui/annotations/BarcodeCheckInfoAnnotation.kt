package com.belritra.datacapture.barcode.check.ui.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationFooter
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationListener
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info.BarcodeCheckInfoAnnotationImpl
import com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info.BarcodeCheckInfoAnnotationViewFactory
import com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info.InfoAnnotationView
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A card beside the code: a header (the view defaults' header), the [body] rows and the [footer].
 */
class BarcodeCheckInfoAnnotation(private val context: Context, val barcode: Barcode) : BarcodeCheckAnnotation {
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

    var anchor: BarcodeCheckInfoAnnotationAnchor = BarcodeCheckViewDefaults.defaultInfoAnnotationAnchor

    var hasTip: Boolean = BarcodeCheckViewDefaults.defaultInfoAnnotationHasTip

    /**
     * The footer reports its changes to [footerChanged], which it holds weakly.
     */
    private val footerChanged = FooterNeedsUpdateSetter(this)

    var footer: BarcodeCheckInfoAnnotationFooter = BarcodeCheckInfoAnnotationFooter().also {
        it.setPropertyChangedListener(footerChanged)
    }
        set(value) {
            field = value
            value.setPropertyChangedListener(footerChanged)
            footerNeedsUpdate = true
        }

    internal var annotationNeedsUpdate = false
    internal var headerNeedsUpdate = false
    internal var footerNeedsUpdate = false
    internal var bodyNeedsUpdate = false

    internal var onAnnotationOrElementTap: (() -> Unit)? = null

    internal val data: BarcodeCheckInfoAnnotationDataHolder
        get() = BarcodeCheckInfoAnnotationDataHolder(
            width,
            backgroundColor,
            barcode.data,
            isEntireAnnotationTappable,
            hasTip,
            // The tip touches the header below the code, the footer above it, the body beside it.
            when (anchor) {
                BarcodeCheckInfoAnnotationAnchor.BOTTOM -> BarcodeCheckViewDefaults.defaultInfoAnnotationHeaderBackgroundColor
                BarcodeCheckInfoAnnotationAnchor.TOP -> footer.backgroundColor
                else -> backgroundColor
            },
            AnnotationTappedFunction(this)
        )

    internal fun dataHolderForCurrentHeader() = BarcodeCheckHeaderFooterElementDataHolder(
        BarcodeCheckViewDefaults.defaultInfoAnnotationHeaderText,
        BarcodeCheckViewDefaults.defaultInfoAnnotationHeaderIcon,
        BarcodeCheckViewDefaults.defaultInfoAnnotationHeaderTextSize,
        BarcodeCheckViewDefaults.defaultInfoAnnotationHeaderTypeface,
        BarcodeCheckViewDefaults.defaultInfoAnnotationHeaderTextColor,
        BarcodeCheckViewDefaults.defaultInfoAnnotationHeaderBackgroundColor,
        width,
        true,
        isEntireAnnotationTappable,
        HeaderOrFooterTapped(this)
    )

    internal fun dataHolderForCurrentFooter() = BarcodeCheckHeaderFooterElementDataHolder(
        footer.text,
        footer.icon,
        footer.textSize,
        footer.typeface,
        footer.textColor,
        footer.backgroundColor,
        width,
        false,
        isEntireAnnotationTappable,
        HeaderOrFooterUntapped(this)
    )

    internal fun createView(): View {
        annotationNeedsUpdate = true
        headerNeedsUpdate = true
        footerNeedsUpdate = true
        bodyNeedsUpdate = true
        return InfoAnnotationView(
            context,
            BarcodeCheckInfoDataFunction(this),
            BarcodeCheckInfoAnnotationImpl(context, BodyDataHolderFactory(this)),
            BarcodeCheckInfoAnnotationViewFactory(context, CurrentHeaderDataFunction(this)),
            BarcodeCheckInfoAnnotationViewFactory(context, CurrentFooterDataFunction(this))
        ).apply { visibility = View.INVISIBLE }
    }

    /**
     * Applies the changes flagged since the last update, then places the card at the highlight
     * when there is one, otherwise at the code; it shows once it has a size to be placed by.
     */
    internal fun update(barcodeLocation: Quadrilateral, highlightLocation: Quadrilateral?, view: View) {
        val infoView = view as InfoAnnotationView
        infoView.updateViews(bodyNeedsUpdate, headerNeedsUpdate, footerNeedsUpdate, annotationNeedsUpdate)
        bodyNeedsUpdate = false
        headerNeedsUpdate = false
        footerNeedsUpdate = false
        annotationNeedsUpdate = false
        if (infoView.positionAt(highlightLocation ?: barcodeLocation, anchor)) {
            infoView.visibility = View.VISIBLE
        }
    }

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
