package com.belritra.datacapture.barcode.count.capture.map

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGrid
import com.belritra.datacapture.barcode.data.Barcode

class BarcodeSpatialGrid internal constructor(private val impl: NativeBarcodeSpatialGrid) {
    fun _impl(): NativeBarcodeSpatialGrid = impl

    fun rows(): Int = impl.rows()

    fun columns(): Int = impl.columns()

    /** The cell's main barcode (a tote) and the sub barcode on it; null for an empty cell. */
    fun elementAt(row: Int, column: Int): BarcodeSpatialGridElement? = impl.barcodeAt(row, column)?.let {
        BarcodeSpatialGridElement(Barcode(it), impl.subBarcodeAt(row, column)?.let(::Barcode))
    }
}

/** One cell of a spatial grid: its main barcode and the sub barcode on it, if any. */
class BarcodeSpatialGridElement internal constructor(val mainBarcode: Barcode, val subBarcode: Barcode?)
