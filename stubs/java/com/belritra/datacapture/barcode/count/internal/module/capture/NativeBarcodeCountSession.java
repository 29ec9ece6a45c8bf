/* Stand-in for the scanning engine (native, not available): the count mode's session. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public final class NativeBarcodeCountSession {
}
