/* Stand-in for the scanning engine (native, not available): a recognised barcode. */
package com.belritra.datacapture.barcode.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

public final class Barcode {
    private final String data;
    private final NativeBarcode record;

    public Barcode(String data) {
        this(new NativeBarcode(data));
    }

    public Barcode(NativeBarcode impl) {
        this.data = impl.getUtf8String();
        this.record = impl;
    }

    /** The engine's record of the barcode (it carries the count's global id). */
    public NativeBarcode asBarcodeRecord() {
        return record;
    }

    public String getData() {
        return data;
    }
}
