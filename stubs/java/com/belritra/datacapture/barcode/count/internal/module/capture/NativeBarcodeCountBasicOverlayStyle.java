/* Stand-in for the scanning engine (native, not available): how the count overlay marks a barcode (a dot, or an
   icon). */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountBasicOverlayStyle {
    ICON,
    DOT
}
