/* Stand-in for the scanning engine (native, not available): a recognised barcode. */
package com.belritra.datacapture.barcode.data;

public final class Barcode {
    private final String data;

    public Barcode(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
