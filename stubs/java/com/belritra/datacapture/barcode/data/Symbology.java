/* Stand-in for the scanning engine (native, not available): a barcode symbology, read by the ZXing decoder format named here. */
package com.belritra.datacapture.barcode.data;

import com.google.zxing.BarcodeFormat;

public enum Symbology {
    QR(BarcodeFormat.QR_CODE);

    private final BarcodeFormat format;

    Symbology(BarcodeFormat format) {
        this.format = format;
    }

    public BarcodeFormat getFormat() {
        return format;
    }
}
