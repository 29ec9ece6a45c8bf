/* Stand-in for the scanning engine (native, not available): a barcode as the engine reports it. */
package com.belritra.datacapture.barcode.internal.sdk.data;

public final class NativeBarcode {
    private final String utf8String;

    public NativeBarcode(String utf8String) {
        this.utf8String = utf8String;
    }

    public String getUtf8String() {
        return utf8String;
    }
}
