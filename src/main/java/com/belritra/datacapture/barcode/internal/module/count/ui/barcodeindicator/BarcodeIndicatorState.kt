/*
 * Immutable snapshot of one barcode indicator: the shapes to draw, where and at what scale, the
 * brush, the overlay style and colour scheme, and the barcode's data string and status. The items
 * list itself stays mutable.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.ui.style.Brush

internal class BarcodeIndicatorState(
    val items: ArrayList<IndicatorShape>,
    val position: Point,
    val brush: Brush,
    val scale: Float,
    val style: NativeBarcodeCountBasicOverlayStyle,
    val colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    val data: String,
    val status: BarcodeStatus
)
