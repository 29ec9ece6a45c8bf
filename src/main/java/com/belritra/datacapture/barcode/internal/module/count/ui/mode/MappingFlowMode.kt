/*
 * Describes the mapping-flow count mode as the flow settings plus the screen now shown, so two
 * modes with equal settings and screen compare equal.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mode

import com.belritra.datacapture.barcode.count.capture.map.BarcodeCountMappingFlowSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow.MappingFlowScreen

internal data class MappingFlowMode(
    val settings: BarcodeCountMappingFlowSettings,
    val screen: MappingFlowScreen,
) : BarcodeCountInternalMode {
    override fun toString(): String {
        return "MappingFlow(mappingFlowSettings=$settings, screen=$screen)"
    }
}
