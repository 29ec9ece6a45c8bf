package com.belritra.datacapture.barcode.find.ui

import com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.utils.AnchorMappings
import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * Defaults of the find view. The torch sits top left (a plain choice; the tree names none), in
 * landscape where that corner turns to.
 */
object BarcodeFindViewDefaults {
    @JvmStatic
    val defaultTorchControlPosition = Anchor.TOP_LEFT

    @JvmStatic
    val defaultTorchControlPositionLandscape = AnchorMappings.anchorMap.getValue(Anchor.TOP_LEFT)
}
