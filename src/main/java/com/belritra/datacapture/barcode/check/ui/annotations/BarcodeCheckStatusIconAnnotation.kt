package com.belritra.datacapture.barcode.check.ui.annotations

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon.StatusIconView
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * An icon above the code that a tap widens to show [text] beside it (and narrows again).
 */
class BarcodeCheckStatusIconAnnotation(private val context: Context, val barcode: Barcode) : BarcodeCheckAnnotation {

    override var annotationTrigger: BarcodeCheckAnnotationTrigger =
        BarcodeCheckViewDefaults.defaultStatusIconAnnotationTrigger

    var hasTip: Boolean = BarcodeCheckViewDefaults.defaultStatusIconAnnotationHasTip

    var icon: BelritraIcon = BarcodeCheckViewDefaults.defaultStatusIconAnnotationIcon

    var text: String? = BarcodeCheckViewDefaults.defaultStatusIconAnnotationText

    var textColor: Int = BarcodeCheckViewDefaults.defaultStatusIconAnnotationTextColor

    var backgroundColor: Int = BarcodeCheckViewDefaults.defaultStatusIconAnnotationBackgroundColor

    internal var onAnnotationOrElementTap: (() -> Unit)? = null

    internal fun createView(): View = StatusIconView(context, barcode).apply {
        container.iconView.setImageDrawable(icon.getDrawable(context))
        container.textView.text = text
        container.textView.setTextColor(textColor)
        container.background.setTint(backgroundColor)
        tip.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
        tip.visibility = if (hasTip) View.VISIBLE else View.INVISIBLE
        container.setOnClickListener {
            container.toggleExpanded()
            onAnnotationOrElementTap?.invoke()
        }
    }

    /**
     * Places the icon above the highlight when there is one, otherwise above the code.
     */
    internal fun update(barcodeLocation: Quadrilateral, highlightLocation: Quadrilateral?, view: View) {
        val statusIcon = view as StatusIconView
        val parent = statusIcon.parent as? FrameLayout ?: return
        statusIcon.referenceQuad = highlightLocation ?: barcodeLocation
        statusIcon.positioner.position(statusIcon, parent)
    }
}
