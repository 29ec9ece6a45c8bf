/*
 * Returns the shared unrecognizedBrush, which may be null; the Unit argument carries no data.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.core.ui.style.Brush

internal class UnrecognizedBrushProvider(
    private val provider: IndicatorBrushes,
) : (Unit) -> Brush? {

    override fun invoke(unit: Unit): Brush? {
        return provider.brushes.unrecognizedBrush
    }
}
