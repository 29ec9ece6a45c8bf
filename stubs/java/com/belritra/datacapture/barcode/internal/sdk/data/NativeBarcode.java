/* Stand-in for the scanning engine (native, not available): a barcode as the engine reports it. Its record (the
   engine's view of it with the count's global id) is the barcode itself here. */
package com.belritra.datacapture.barcode.internal.sdk.data;

public final class NativeBarcode {
    private final String utf8String;
    private final int globalId;

    public NativeBarcode(String utf8String) {
        this(utf8String, 0);
    }

    public NativeBarcode(String utf8String, int globalId) {
        this.utf8String = utf8String;
        this.globalId = globalId;
    }

    public String getUtf8String() {
        return utf8String;
    }

    public int getGlobalId() {
        return globalId;
    }

    public NativeBarcode asBarcodeRecord() {
        return this;
    }
}
