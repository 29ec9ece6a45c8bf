/* Stand-in for the scanning engine (native, not available): the progress of a count's capture list. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import java.util.List;

public final class NativeBarcodeCountCaptureListSession {
    private final List<NativeTargetBarcode> targetBarcodes;

    public NativeBarcodeCountCaptureListSession(List<NativeTargetBarcode> targetBarcodes) {
        this.targetBarcodes = targetBarcodes;
    }

    public List<NativeTargetBarcode> getTargetBarcodes() {
        return targetBarcodes;
    }
}
