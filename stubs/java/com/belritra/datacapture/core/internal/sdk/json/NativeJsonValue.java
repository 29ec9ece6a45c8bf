/* Stand-in for the scanning engine (native, not available): a JSON value on the engine side. */
package com.belritra.datacapture.core.internal.sdk.json;

public final class NativeJsonValue {
    private final String json;

    public NativeJsonValue(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
