package com.belritra.datacapture.barcode.check.ui.annotations.popover

import android.content.Context
import android.graphics.Typeface
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.barcode.internal.module.ui.popover.LinearPopoverButtonViewSettings
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

/**
 * One button of a popover annotation. A change of a property is reported to the annotation, which
 * rebuilds its buttons at its next update.
 */
class BarcodeCheckPopoverAnnotationButton(val icon: BelritraIcon, val text: String) {

    /**
     * Held weakly, like the info annotation footer's listener.
     */
    private var propertyChangedListener: WeakReference<(() -> Unit)?> = WeakReference(null)

    /** Each property reports every assignment to the listener. */
    private fun <T> reported(initial: T) =
        Delegates.observable(initial) { _, _, _ -> propertyChangedListener.get()?.invoke() }

    var textColor: Int by reported(BarcodeCheckViewDefaults.defaultBarcodeCheckPopoverAnnotationButtonTextColor)

    var textSize: Float by reported(BarcodeCheckViewDefaults.defaultBarcodeCheckPopoverAnnotationButtonTextSize)

    var typeface: Typeface by reported(BarcodeCheckViewDefaults.defaultBarcodeCheckPopoverAnnotationButtonTypeFace)

    var enabled: Boolean by reported(BarcodeCheckViewDefaults.defaultBarcodeCheckPopoverAnnotationButtonEnabled)

    internal fun setPropertyChangedListener(listener: () -> Unit) {
        propertyChangedListener = WeakReference(listener)
    }

    /**
     * The button is kept under its [index]. When the entire popover is tappable, the popover takes
     * the tap and its description, so the button takes neither.
     */
    internal fun getButtonSettings(index: Int, isEntirePopoverTappable: Boolean, context: Context) =
        LinearPopoverButtonViewSettings(
            id = index,
            iconTint = textColor,
            icon = icon.getDrawable(context),
            title = text,
            contentDescription = if (isEntirePopoverTappable) null else context.getString(
                R.string.sc_barcode_check_annotation_popover_button_content_description,
                text
            ),
            textSize = textSize,
            textColor = textColor,
            typeface = typeface,
            enabled = enabled,
            clickable = !isEntirePopoverTappable
        )
}
