/*
 * Holds the display settings of an info annotation footer: text, icon, text size, typeface, text
 * color and background color, each starting from the matching BarcodeCheckViewDefaults value.
 * Assigning a different value to any of them calls one registered listener, so the owner can
 * redraw. Two footers are equal when all six values match.
 */
package com.belritra.datacapture.barcode.check.ui.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.check.ui.BarcodeCheckViewDefaults
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class BarcodeCheckInfoAnnotationFooter {

    /**
     * Held weakly, so the owner must keep its own strong reference to the lambda or notifications
     * stop once it is collected; before any listener is set, changes notify nobody.
     */
    private var propertyChangedListener: WeakReference<(() -> Unit)?> = WeakReference(null)
    private fun propertyChanged() = propertyChangedListener.get()?.invoke()

    /**
     * Fires only when the value actually changes: setting text from "A" to "A" does nothing, while
     * "A" to null notifies.
     */
    private val textDelegate =
        Delegates.observable<String?>(BarcodeCheckViewDefaults.defaultInfoAnnotationFooterText) { _, old, new ->
            if (old != new) propertyChanged()
        }
    var text: String? by textDelegate

    private val iconDelegate =
        Delegates.observable<BelritraIcon?>(BarcodeCheckViewDefaults.defaultInfoAnnotationFooterIcon) { _, old, new ->
            if (old != new) propertyChanged()
        }
    var icon: BelritraIcon? by iconDelegate

    // Boxed equality, so NaN and signed zeros are compared like the other observed values.
    private val textSizeDelegate =
        Delegates.observable<Float>(BarcodeCheckViewDefaults.defaultInfoAnnotationFooterTextSize) { _, old, new ->
            if (!old.equals(new)) propertyChanged()
        }
    var textSize: Float by textSizeDelegate

    private val typefaceDelegate =
        Delegates.observable<Typeface>(BarcodeCheckViewDefaults.defaultInfoAnnotationFooterTypeface) { _, old, new ->
            if (old != new) propertyChanged()
        }
    var typeface: Typeface by typefaceDelegate

    private val textColorDelegate =
        Delegates.observable<Int>(BarcodeCheckViewDefaults.defaultInfoAnnotationFooterTextColor) { _, old, new ->
            if (old != new) propertyChanged()
        }
    var textColor: Int by textColorDelegate

    private val backgroundColorDelegate =
        Delegates.observable<Int>(BarcodeCheckViewDefaults.defaultInfoAnnotationFooterBackgroundColor) { _, old, new ->
            if (old != new) propertyChanged()
        }
    var backgroundColor: Int by backgroundColorDelegate

    /**
     * Replaces any earlier listener, so only one is notified at a time.
     */
    internal fun setPropertyChangedListener(listener: () -> Unit) {
        propertyChangedListener = WeakReference(listener)
    }

    /**
     * The listener is not part of equality; only the six visible properties are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeCheckInfoAnnotationFooter) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (textSize != other.textSize) return false
        if (typeface != other.typeface) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Folds the same six properties with multiplier 31; a null text or icon contributes 0, and the
     * color ints are added directly, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + textSize.hashCode()
        result = 31 * result + typeface.hashCode()
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        return result
    }

}
