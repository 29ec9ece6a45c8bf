package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.core.common.geometry.Point

/**
 * Center and size of one indicator, tagged with the barcode's global id.
 */
internal class IndicatorPosition(val globalId: Int, val centerPosition: Point, val size: Float)
