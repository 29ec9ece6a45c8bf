package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class HandshakeHelper extends ReceiptParser {
    private static final SdkVersion getChallenge = new SdkVersion(StringLookup.get(1591));
    /**
     * getAuthId and values hold the same version string.
     */
    public static final SdkVersion getAuthId = new SdkVersion("1.15");
    public static final SdkVersion values = new SdkVersion("1.15");

    /**
     * Builds the handshake request from the device properties in HandshakeProperties. Any JSONException
     * becomes an unchecked RuntimeException.
     */
    public static Vector values(SdkVersion version, HandshakeProperties device) {
        try {
            JSONObject json = new JSONObject();
            json.put("app_version", device.getAuthId);
            json.put("app_type", device.getChallenge);
            json.put("app_language", device.valueOf);
            json.put("device_make", device.AppMultifactor);
            json.put("device_model", device.values);
            json.put("os_type", device.getText);
            json.put("os_version", device.getTitle);
            json.put("os_privilege", device.getId);
            json.put("biometric_enrolment_status", device.getButtons);
            json.put("app_attestation_capability", device.AuthCategory);
            // The multifactor list keeps this order: android_fingerprint when getCategory is true,
            // app_multifactor when Auth is non-empty, then app_pin. For example, with fingerprint
            // off and Auth "x" the list is [app_multifactor, app_pin].
            JSONArray multifactor = new JSONArray();
            if (device.getCategory) {
                multifactor.put("android_fingerprint");
            }
            String str = device.Auth;
            // Null and empty Auth are treated alike: neither the app_multifactor field nor its
            // list entry is sent.
            if (!(str == null || str.isEmpty())) {
                json.put("app_multifactor", device.Auth);
                multifactor.put("app_multifactor");
            }
            multifactor.put("app_pin");
            if (multifactor.length() != 0) {
                json.put("multifactor", multifactor);
            }
            json.put("supported_feature_version", device.getTimestamp);
            json.put("secure_data_key", device.getNameValues);
            json.put("device_unix_time", device.getServiceId);
            JSONObject challenge = ProtocolJson.buildRequest("handshake", version.toString(), "handshake", json);
            Vector vector = new Vector();
            // Same two-element shape as the certificate request: 16384, then the JSON text.
            vector.addElement(16384);
            vector.addElement(challenge.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Parses a handshake reply. result.values is set from ProtocolJson.readProtocolVersion for every reply. The
     * other fields are filled only when ProtocolJson.isSuccess accepts it, and scope.AppMultifactor
     * receives the result either way.
     */
    public static void values(HandshakeListener scope, String str) {
        try {
            HandshakeReply result = new HandshakeReply();
            result.values = ProtocolJson.readProtocolVersion(str);
            if (ProtocolJson.isSuccess(str)) {
                JSONObject json = new JSONObject(str);
                JSONObject body = json.getJSONObject(json.getString("name"));
                // registration_state and auth_waiting are required once the reply is accepted. A
                // missing one throws JSONException, which is rethrown unchecked.
                result.valueOf = body.getString("registration_state");
                result.AppMultifactor = body.getBoolean("auth_waiting");
                // config_hashes and its otp and cert_pins entries are each optional. Absent ones
                // leave the matching fields unassigned.
                if (body.has("config_hashes")) {
                    JSONObject hashes = body.getJSONObject("config_hashes");
                    if (hashes.has("otp")) {
                        result.getAuthId = hashes.getString("otp");
                    }
                    if (hashes.has("cert_pins")) {
                        result.getChallenge = hashes.getString("cert_pins");
                    }
                }
            }
            scope.AppMultifactor(result);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
