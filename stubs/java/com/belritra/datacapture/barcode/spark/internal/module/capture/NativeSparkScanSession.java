/* Stand-in for the scanning engine (native, not available): the spark scan mode's session, the code it read last. */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.data.Barcode;

public final class NativeSparkScanSession {
    private Barcode newlyRecognizedBarcode;

    public Barcode getNewlyRecognizedBarcode() {
        return newlyRecognizedBarcode;
    }

    public void setNewlyRecognizedBarcode(Barcode barcode) {
        newlyRecognizedBarcode = barcode;
    }
}
