/* Stand-in for the scanning engine (native, not available): the barcodes the tracking mode follows after a frame. */
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

import java.util.List;

public final class NativeBarcodeTrackingSession {
    private final List<NativeTrackedBarcode> trackedBarcodes;

    public NativeBarcodeTrackingSession(List<NativeTrackedBarcode> trackedBarcodes) {
        this.trackedBarcodes = trackedBarcodes;
    }

    public List<NativeTrackedBarcode> getTrackedBarcodes() {
        return trackedBarcodes;
    }
}
