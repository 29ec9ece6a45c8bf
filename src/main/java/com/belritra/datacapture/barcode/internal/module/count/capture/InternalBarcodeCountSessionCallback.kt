/*
 * Holds three untyped function references whose arguments and results are all Any?.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

internal class InternalBarcodeCountSessionCallback(
    val spatialMapSupplier: () -> Any?,
    val toJson: () -> Any?,
    val getSpatialMap: (Any?, Any?) -> Any?,
)
