package com.fensatia.sdk.internal;

import org.json.JSONObject;

/**
 * An auth read from a QR code, answered with an OTP the user types in elsewhere.
 */
public final class OfflineAuth extends AuthData {

    public OfflineAuth(JSONObject json) {
        super(json);
    }
}
