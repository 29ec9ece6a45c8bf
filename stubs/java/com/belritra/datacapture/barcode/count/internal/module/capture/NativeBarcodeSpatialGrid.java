/* Stand-in for the scanning engine (native, not available): the grid of barcodes the count mode's mapping flow
   lays out (rows by columns). */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

public final class NativeBarcodeSpatialGrid {
    private final NativeBarcode[][] cells;

    public NativeBarcodeSpatialGrid(NativeBarcode[][] cells) {
        this.cells = cells;
    }

    public int rows() {
        return cells.length;
    }

    public int columns() {
        return cells.length == 0 ? 0 : cells[0].length;
    }

    public NativeBarcode barcodeAt(int row, int column) {
        return cells[row][column];
    }
}
