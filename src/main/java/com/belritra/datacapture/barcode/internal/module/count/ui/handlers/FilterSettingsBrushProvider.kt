/*
 * Unit-argument counterpart of FilterSettingsBarcodeBrushProvider: it asks the shared brushes for
 * the brush derived from the filter settings.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.core.ui.style.Brush

internal class FilterSettingsBrushProvider(
    private val provider: IndicatorBrushes,
) : (Unit) -> Brush? {

    override fun invoke(unit: Unit): Brush? {
        return provider.brushes.brushFromFilterSettings()
    }
}
