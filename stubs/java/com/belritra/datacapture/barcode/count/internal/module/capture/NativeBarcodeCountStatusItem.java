/* Stand-in for the scanning engine (native, not available): the status the app gave one tracked barcode of the count. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus;

public final class NativeBarcodeCountStatusItem {
    private final NativeTrackedBarcode trackedBarcode;
    private final BarcodeCountStatus status;

    public NativeBarcodeCountStatusItem(NativeTrackedBarcode trackedBarcode, BarcodeCountStatus status) {
        this.trackedBarcode = trackedBarcode;
        this.status = status;
    }

    public NativeTrackedBarcode getTrackedBarcode() {
        return trackedBarcode;
    }

    public BarcodeCountStatus getStatus() {
        return status;
    }
}
