/* Stand-in for the scanning engine (native, not available): a code expected on the count's capture list, and how many of it. */
package com.belritra.datacapture.barcode.count.internal.module.capture;

public final class NativeTargetBarcode {
    private final String data;
    private final int quantity;

    public NativeTargetBarcode(String data, int quantity) {
        this.data = data;
        this.quantity = quantity;
    }

    public String getData() {
        return data;
    }

    public int getQuantity() {
        return quantity;
    }
}
