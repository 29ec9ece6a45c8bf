/* Stand-in for the scanning engine (native, not available): where a barcode that is not in the capture list stands
   (the user accepted it, rejected it, or neither yet). */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountNotInListStatus {
    NONE,
    ACCEPTED,
    REJECTED
}
