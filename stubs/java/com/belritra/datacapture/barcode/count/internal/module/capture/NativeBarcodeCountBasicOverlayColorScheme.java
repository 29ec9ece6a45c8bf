/* Stand-in for the scanning engine (native, not available): the colour schemes of the count overlay. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountBasicOverlayColorScheme {
    DEFAULT,
    ACCESSIBLE
}
