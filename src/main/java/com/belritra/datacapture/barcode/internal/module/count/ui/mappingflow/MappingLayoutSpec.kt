/*
 * Pairs a list of relative-layout rules with the margins applied alongside them.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.graphics.Rect

internal class MappingLayoutSpec(
    val items: List<RelativeRule>,
    val margins: Rect
)
