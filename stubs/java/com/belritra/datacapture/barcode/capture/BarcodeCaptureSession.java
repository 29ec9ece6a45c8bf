/* Stand-in for the scanning engine (native, not available): what a frame brought to a barcode capture. */
package com.belritra.datacapture.barcode.capture;

import com.belritra.datacapture.barcode.data.Barcode;

public final class BarcodeCaptureSession {
    private final Barcode newlyRecognizedBarcode;

    BarcodeCaptureSession(Barcode newlyRecognizedBarcode) {
        this.newlyRecognizedBarcode = newlyRecognizedBarcode;
    }

    public Barcode getNewlyRecognizedBarcode() {
        return newlyRecognizedBarcode;
    }
}
