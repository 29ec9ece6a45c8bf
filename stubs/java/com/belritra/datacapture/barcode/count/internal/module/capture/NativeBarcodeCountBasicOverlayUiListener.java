/* Stand-in for the scanning engine (native, not available): the ui listener of the count's overlay. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public abstract class NativeBarcodeCountBasicOverlayUiListener {
    public abstract void onListButtonTapped(NativeBarcodeCountBasicOverlay overlay);

    public abstract void onExitButtonTapped(NativeBarcodeCountBasicOverlay overlay);
}
