package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers.utils

import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * The portrait anchors of the find view's controls and where each lies in landscape (the screen
 * turned a quarter: the top edge becomes the left edge). The positioner gives offsets for exactly
 * these anchors in each orientation.
 */
internal object AnchorMappings {
    val anchorMap: Map<Anchor, Anchor> = mapOf(
        Anchor.TOP_LEFT to Anchor.BOTTOM_LEFT,
        Anchor.TOP_CENTER to Anchor.CENTER_LEFT,
        Anchor.TOP_RIGHT to Anchor.TOP_LEFT,
        Anchor.CENTER_LEFT to Anchor.BOTTOM_CENTER,
        Anchor.BOTTOM_LEFT to Anchor.BOTTOM_RIGHT,
    )
}
