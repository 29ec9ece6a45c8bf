/* Stand-in for the scanning engine (native, not available): the count's overlay; it hands the list and exit button taps
   to its ui listener, keeps the not-in-list barcodes the user accepted or rejected (by identifier), and opens a cluster
   editor (the stand-in forms no clusters, so a tapped cluster changes nothing). */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NativeBarcodeCountBasicOverlay {
    private NativeBarcodeCountBasicOverlayUiListener uiListener;
    private final Set<Integer> acceptedBarcodes = new LinkedHashSet<>();
    private final Set<Integer> rejectedBarcodes = new LinkedHashSet<>();

    public void setUiListener(NativeBarcodeCountBasicOverlayUiListener uiListener) {
        this.uiListener = uiListener;
    }

    public void tapListButton() {
        if (uiListener != null) uiListener.onListButtonTapped(this);
    }

    public void tapExitButton() {
        if (uiListener != null) uiListener.onExitButtonTapped(this);
    }

    public void didAcceptNotInListBarcode(NativeTrackedBarcode barcode) {
        rejectedBarcodes.remove(barcode.getIdentifier());
        acceptedBarcodes.add(barcode.getIdentifier());
    }

    public void didRejectNotInListBarcode(NativeTrackedBarcode barcode) {
        acceptedBarcodes.remove(barcode.getIdentifier());
        rejectedBarcodes.add(barcode.getIdentifier());
    }

    public void didCancelNotInListBarcode(NativeTrackedBarcode barcode) {
    }

    public Set<Integer> getAcceptedBarcodes() {
        return acceptedBarcodes;
    }

    public Set<Integer> getRejectedBarcodes() {
        return rejectedBarcodes;
    }

    public NativeBarcodeClusterLiveEditor beginClusterEditing() {
        return new NativeBarcodeClusterLiveEditor();
    }

    public void didTapCluster(NativeCluster cluster) {
    }
}
