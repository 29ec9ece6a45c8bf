/*
 * Per-barcode brush source whose result comes from the filter-settings brush of the shared
 * brushes, the same call that FilterSettingsBrushProvider makes.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

internal class FilterSettingsBarcodeBrushProvider(
    private val provider: IndicatorBrushes,
) : (TrackedBarcode) -> Brush? {

    override fun invoke(barcode: TrackedBarcode): Brush? {
        return provider.brushes.brushFromFilterSettings()
    }
}
