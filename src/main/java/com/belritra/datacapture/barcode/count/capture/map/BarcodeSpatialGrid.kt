package com.belritra.datacapture.barcode.count.capture.map

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGrid
import com.belritra.datacapture.barcode.data.Barcode

class BarcodeSpatialGrid internal constructor(private val impl: NativeBarcodeSpatialGrid) {
    fun _impl(): NativeBarcodeSpatialGrid = impl

    fun rows(): Int = impl.rows()

    fun columns(): Int = impl.columns()

    fun elementAt(row: Int, column: Int): Barcode? = impl.barcodeAt(row, column)?.let(::Barcode)
}
