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
    public static Vector buildHandshakeRequest(SdkVersion version, HandshakeProperties device) {
        try {
            JSONObject json = new JSONObject();
            json.put("app_version", device.appVersion);
            json.put("app_type", device.appType);
            json.put("app_language", device.appLanguage);
            json.put("device_make", device.deviceMake);
            json.put("device_model", device.deviceModel);
            json.put("os_type", device.osType);
            json.put("os_version", device.osVersion);
            json.put("os_privilege", device.osPrivilege);
            json.put("biometric_enrolment_status", device.biometricEnrolmentStatus);
            json.put("app_attestation_capability", device.appAttestationCapability);
            // The multifactor list keeps this order: android_fingerprint when androidFingerprint is true,
            // app_multifactor when appMultifactor is non-empty, then app_pin. For example, with fingerprint
            // off and appMultifactor "x" the list is [app_multifactor, app_pin].
            JSONArray multifactor = new JSONArray();
            if (device.androidFingerprint) {
                multifactor.put("android_fingerprint");
            }
            String str = device.appMultifactor;
            // Null and empty appMultifactor are treated alike: neither the app_multifactor field nor its
            // list entry is sent.
            if (!(str == null || str.isEmpty())) {
                json.put("app_multifactor", device.appMultifactor);
                multifactor.put("app_multifactor");
            }
            multifactor.put("app_pin");
            if (multifactor.length() != 0) {
                json.put("multifactor", multifactor);
            }
            json.put("supported_feature_version", device.supportedFeatureVersion);
            json.put("secure_data_key", device.secureDataKey);
            json.put("device_unix_time", device.deviceUnixTime);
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
     * Parses a handshake reply. result.protocolVersion is set from ProtocolJson.readProtocolVersion for every reply. The
     * other fields are filled only when ProtocolJson.isSuccess accepts it, and scope.onHandshakeReply
     * receives the result either way.
     */
    public static void parseHandshakeReply(HandshakeListener scope, String str) {
        try {
            HandshakeReply result = new HandshakeReply();
            result.protocolVersion = ProtocolJson.readProtocolVersion(str);
            if (ProtocolJson.isSuccess(str)) {
                JSONObject json = new JSONObject(str);
                JSONObject body = json.getJSONObject(json.getString("name"));
                // registration_state and auth_waiting are required once the reply is accepted. A
                // missing one throws JSONException, which is rethrown unchecked.
                result.registrationState = body.getString("registration_state");
                result.authWaiting = body.getBoolean("auth_waiting");
                // config_hashes and its otp and cert_pins entries are each optional. Absent ones
                // leave the matching fields unassigned.
                if (body.has("config_hashes")) {
                    JSONObject hashes = body.getJSONObject("config_hashes");
                    if (hashes.has("otp")) {
                        result.otpConfigHash = hashes.getString("otp");
                    }
                    if (hashes.has("cert_pins")) {
                        result.certPinsConfigHash = hashes.getString("cert_pins");
                    }
                }
            }
            scope.onHandshakeReply(result);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
