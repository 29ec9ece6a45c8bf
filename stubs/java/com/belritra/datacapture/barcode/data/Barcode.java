/* Stand-in for the scanning engine (native, not available): a recognised barcode. */
package com.belritra.datacapture.barcode.data;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

public final class Barcode {
    private final String data;

    public Barcode(String data) {
        this.data = data;
    }

    public Barcode(NativeBarcode impl) {
        this(impl.getUtf8String());
    }

    public String getData() {
        return data;
    }
}
