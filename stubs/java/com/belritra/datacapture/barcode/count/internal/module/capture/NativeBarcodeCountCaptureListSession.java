/* Stand-in for the scanning engine (native, not available): the progress of a count's capture list: the targets, and the
   scanned barcodes on the list (correct) and off it that the user accepted or rejected. The stand-in matches no scans
   against the list: those three stay as they are given. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

import java.util.ArrayList;
import java.util.List;

public final class NativeBarcodeCountCaptureListSession {
    private final List<NativeTargetBarcode> targetBarcodes;
    private final List<NativeTrackedBarcode> correctBarcodes = new ArrayList<>();
    private final List<NativeTrackedBarcode> acceptedBarcodes = new ArrayList<>();
    private final List<NativeTrackedBarcode> rejectedBarcodes = new ArrayList<>();

    public NativeBarcodeCountCaptureListSession(List<NativeTargetBarcode> targetBarcodes) {
        this.targetBarcodes = targetBarcodes;
    }

    public List<NativeTargetBarcode> getTargetBarcodes() {
        return targetBarcodes;
    }

    public List<NativeTrackedBarcode> getCorrectBarcodes() {
        return correctBarcodes;
    }

    public List<NativeTrackedBarcode> getAcceptedBarcodes() {
        return acceptedBarcodes;
    }

    public List<NativeTrackedBarcode> getRejectedBarcodes() {
        return rejectedBarcodes;
    }
}
