package com.belritra.datacapture.barcode.count.capture.map

import com.belritra.datacapture.barcode.data.Barcode

class BarcodeSpatialGrid(val rows: Int, val columns: Int, private val cells: Map<Pair<Int, Int>, Barcode>) {
    fun elementAt(row: Int, column: Int): Barcode? = cells[row to column]
}
