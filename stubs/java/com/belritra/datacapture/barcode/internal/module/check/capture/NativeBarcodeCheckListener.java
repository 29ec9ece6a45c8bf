/* Stand-in for the scanning engine (native, not available): the listener of the engine's check mode. */
package com.belritra.datacapture.barcode.internal.module.check.capture;

public abstract class NativeBarcodeCheckListener {
}
