/*
 * Supplies the default button text color by parsing a color string on every call.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.graphics.Color

internal object DefaultTextColorSupplier : () -> Int {

    override fun invoke(): Int {
        return Color.parseColor(app.guard.L.a(1103))
    }
}
