// Stand-in for the scanning engine's native NativeHttpsResponse (djinni): the engine asks the SDK's HTTPS client to run its requests.
package com.belritra.datacapture.core.internal.module.https;

import java.util.HashMap;

public final class NativeHttpsResponse {
    private final int statusCode;
    private final HashMap<String, String> headers;
    private final byte[] body;

    public NativeHttpsResponse(int statusCode, HashMap<String, String> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
