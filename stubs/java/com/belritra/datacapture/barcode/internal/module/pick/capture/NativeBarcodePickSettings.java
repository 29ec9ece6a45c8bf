/* Stand-in for the scanning engine (native, not available): the pick engine's settings, kept as the JSON they were last updated from. */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public final class NativeBarcodePickSettings {
    private String json = "{}";

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
