/*
 * Turns a successful response into an OtpListener and delivers it to a TrustToken.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class TrustTokenCallback extends TransaktSDKCallback {
    
    public static void handle(final TrustToken token, final String response) {
        try {
            JSONObject data = extractData(response);
            // A null from extractData means a non-success reply, so nothing is delivered.
            if (data != null) {
                OtpListener otp = new OtpListener();
                otp.value = data.getString(StringLookup.get(3174));
                otp.authId = data.getString("auth_id");
                // The looked-up value and auth_id are required, while encrypted_payload is
                // optional and does not raise when missing.
                otp.encryptedPayload = data.optString("encrypted_payload");
                token.deliverOtp(otp);
            }
        } catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }
    }
    
}
