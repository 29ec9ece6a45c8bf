/* Stand-in for the scanning engine (native, not available): the list of codes a count expects. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import java.util.List;

public final class NativeBarcodeCountCaptureList {
    private final NativeBarcodeCountCaptureListSession session;

    public NativeBarcodeCountCaptureList(List<NativeTargetBarcode> targetBarcodes) {
        session = new NativeBarcodeCountCaptureListSession(targetBarcodes);
    }

    public NativeBarcodeCountCaptureListSession getSession() {
        return session;
    }
}
