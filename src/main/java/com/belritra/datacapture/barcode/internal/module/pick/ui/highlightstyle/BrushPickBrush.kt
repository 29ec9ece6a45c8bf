/*
 * Wraps a core Brush as a BarcodePickBrush: asBrush returns it unchanged and toJson serialises it
 * through BrushSerializer. Equality and hash code depend only on the wrapped brush, so wrappers of
 * equal brushes are interchangeable.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.style.BrushSerializer
import app.guard.L

internal class BrushPickBrush(val brush: Brush) : BarcodePickBrush {

    override fun asBrush(): Brush {
        return brush
    }

    override fun equals(other: Any?): Boolean {
        return other is BrushPickBrush && brush == other.brush
    }

    override fun hashCode(): Int {
        return brush.hashCode()
    }

    override fun toJson(): String {
        return BrushSerializer.toJson(brush)
    }

    override fun toString(): String {
        return L.a(476) + brush + ")"
    }

}
