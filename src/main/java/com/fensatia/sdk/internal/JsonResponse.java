package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponse {
    public static JSONObject call(String name, String protocolVersion, String payloadKey, JSONObject payload)
            throws JSONException {
        return new JSONObject().put("name", name).put("protocol_version", protocolVersion).put(payloadKey, payload);
    }
}
