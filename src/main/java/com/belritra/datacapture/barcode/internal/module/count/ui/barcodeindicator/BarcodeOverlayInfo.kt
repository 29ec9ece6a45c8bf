/*
 * Holds one barcode's global id, outline, center point and scale, as IndicatorInfoFactory produces
 * them.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class BarcodeOverlayInfo(val globalId: Int, val location: Quadrilateral, val centerPosition: Point, val scale: Float)
