/* Stand-in for the scanning engine (native, not available): the grid of barcodes the count mode's mapping flow
   lays out (rows by columns): each cell a main barcode (a tote) with an optional sub barcode on it; the map editor
   swaps cells, or just their subs. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

public final class NativeBarcodeSpatialGrid {
    private final NativeBarcode[][] mains;
    private final NativeBarcode[][] subs;

    public NativeBarcodeSpatialGrid(NativeBarcode[][] mains, NativeBarcode[][] subs) {
        this.mains = mains;
        this.subs = subs;
    }

    public int rows() {
        return mains.length;
    }

    public int columns() {
        return mains.length == 0 ? 0 : mains[0].length;
    }

    public NativeBarcode barcodeAt(int row, int column) {
        return mains[row][column];
    }

    public NativeBarcode subBarcodeAt(int row, int column) {
        return subs[row][column];
    }

    public void swapElementsAtCoordinates(int row, int column, int otherRow, int otherColumn) {
        swap(mains, row, column, otherRow, otherColumn);
        swap(subs, row, column, otherRow, otherColumn);
    }

    public void swapSubsAtCoordinates(int row, int column, int otherRow, int otherColumn) {
        swap(subs, row, column, otherRow, otherColumn);
    }

    private static void swap(NativeBarcode[][] cells, int row, int column, int otherRow, int otherColumn) {
        NativeBarcode cell = cells[row][column];
        cells[row][column] = cells[otherRow][otherColumn];
        cells[otherRow][otherColumn] = cell;
    }
}
