/*
 * Builds and reads the protocol's JSON messages with org.json. The two buildRequest overloads
 * assemble an object holding name, protocol_version and a payload under a key the caller picks,
 * and the second one adds a status block. The static readers parse the raw string again on each
 * call and pull out one field. Every JSONException is rethrown as an unchecked RuntimeException
 * that carries only the exception's text, so callers never handle a checked exception but lose the
 * original cause object.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public class ProtocolJson {
    /**
     * The payload goes in last, so a payloadKey of "name" or "protocol_version" overwrites the
     * value already put there.
     */
    public static JSONObject buildRequest(String name, String protocolVersion, String payloadKey, JSONObject payload) {
        try {
            JSONObject request = new JSONObject();
            request.put("name", name);
            request.put("protocol_version", protocolVersion);
            request.put(payloadKey, payload);
            return request;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Code 0 gives {"code":0,"result":"success"} with no message. Any other code, e.g. 7, gives
     * {"code":7,"result":"failure","message":...}. The status is attached after the base request
     * is built, so it sits beside name, protocol_version and the payload.
     */
    public static JSONObject buildRequest(String name, String protocolVersion, String payloadKey, JSONObject payload, ReplyStatus replyStatus) {
        try {
            JSONObject status = new JSONObject();
            status.put("code", replyStatus.code);
            if (replyStatus.code == 0) {
                status.put("result", "success");
            } else {
                status.put("result", "failure");
                status.put("message", replyStatus.message);
            }
            JSONObject request = buildRequest(name, protocolVersion, payloadKey, payload);
            request.put("status", status);
            return request;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Returns the string under a key fetched from StringLookup; a missing key or a non-string
     * value ends in a RuntimeException.
     */
    public static String AppMultifactor(String json) {
        try {
            return new JSONObject(json).getString(StringLookup.get(2929));
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * The protocol_version text is handed to SdkVersion as it is; if the field is missing, this
     * throws instead of returning a default.
     */
    public static SdkVersion readProtocolVersion(String json) {
        try {
            return new SdkVersion(new JSONObject(json).getString("protocol_version"));
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Reads receipt.result, not the top-level status that buildRequest writes; a missing receipt
     * throws rather than returning false.
     */
    public static boolean isSuccess(String json) {
        try {
            return new JSONObject(json).getJSONObject("receipt").getString("result").equals("success");
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
