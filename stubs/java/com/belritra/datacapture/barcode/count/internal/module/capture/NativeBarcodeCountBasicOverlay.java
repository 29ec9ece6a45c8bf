/* Stand-in for the scanning engine (native, not available): the count's overlay; it hands the list and exit button taps to its ui listener. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public final class NativeBarcodeCountBasicOverlay {
    private NativeBarcodeCountBasicOverlayUiListener uiListener;

    public void setUiListener(NativeBarcodeCountBasicOverlayUiListener uiListener) {
        this.uiListener = uiListener;
    }

    public void tapListButton() {
        if (uiListener != null) uiListener.onListButtonTapped(this);
    }

    public void tapExitButton() {
        if (uiListener != null) uiListener.onExitButtonTapped(this);
    }
}
