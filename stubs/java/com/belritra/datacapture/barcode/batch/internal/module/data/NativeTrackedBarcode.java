/* Stand-in for the scanning engine (native, not available): a barcode the engine tracks across frames. */
package com.belritra.datacapture.barcode.batch.internal.module.data;

public abstract class NativeTrackedBarcode {
}
