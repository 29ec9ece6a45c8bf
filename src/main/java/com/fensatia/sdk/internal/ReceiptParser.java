package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public class ReceiptParser extends ProtocolJson {
    /**
     * Fills the common receipt fields first. auth_id is read only when the receipt contains it;
     * otherwise payload.authId is not assigned.
     */
    public static AuthReceipt parseAuthReceipt(String str) throws JSONException {
        AuthReceipt payload = new AuthReceipt();
        readReceipt(str, payload);
        JSONObject receipt = new JSONObject(str).getJSONObject("receipt");
        if (receipt.has("auth_id")) {
            payload.authId = receipt.getString("auth_id");
        }
        return payload;
    }

    /**
     * result, error_code and error_message are all required. A missing one throws JSONException.
     */
    public static void readReceipt(String str, Receipt payload) throws JSONException {
        JSONObject receipt = new JSONObject(str).getJSONObject("receipt");
        payload.result = receipt.getString("result");
        payload.errorCode = receipt.getInt("error_code");
        payload.errorMessage = receipt.getString("error_message");
    }

    /**
     * Same pattern as parseAuthReceipt, but context_id comes from a different top-level object, not from
     * receipt.
     */
    public static ContextReceipt parseContextReceipt(String str) throws JSONException {
        ContextReceipt response = new ContextReceipt();
        readReceipt(str, response);
        JSONObject json = new JSONObject(str).getJSONObject(StringLookup.get(4377));
        if (json.has("context_id")) {
            response.contextId = json.getString("context_id");
        }
        return response;
    }
}
