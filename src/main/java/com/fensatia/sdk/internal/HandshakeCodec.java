/*
 * Converts the handshake to and from JSON. buildHandshake copies each HandshakeInfo field under a
 * fixed snake_case key, wraps the object in a MessageEnvelope and returns a Vector holding a
 * numeric code followed by the JSON text. applyResponse parses a reply, reads one integer into a
 * TokenStatus and passes it to the listener. Both methods turn a JSONException into a
 * RuntimeException that carries only its text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class HandshakeCodec extends JsonMessageCodec {
    public static void applyResponse(ResponseListener token, String response) {
        try {
            JSONObject obj = JsonMessageCodec.parseJson(response);
            // When parsing yields null, notifyComplete is never called for that response.
            if (obj != null) {
                TokenStatus tokenStatus = new TokenStatus();

                // getInt throws JSONException if the key is missing or not numeric, and that
                // reaches the caller as a RuntimeException.
                tokenStatus.status = obj.getInt(StringLookup.lookup(0xfeb));
                token.notifyComplete(tokenStatus);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static Vector buildHandshake(HandshakeInfo info) {
        try {
            JSONObject data = new JSONObject();
            data.put("version", info.version);
            data.put("app_type", info.appType);
            data.put("os_privilege", info.osPrivilege);
            data.put("os_version", info.osVersion);
            data.put("os_type", info.osType);
            data.put("device_language", info.deviceLanguage);
            data.put("device_make", info.deviceMake);
            data.put("device_model", info.deviceModel);
            data.put("application_version", info.applicationVersion);
            data.put("application_name", info.applicationName);
            data.put("application_package", info.applicationPackage);
            data.put("application_build", info.applicationBuild);
            data.put("provider_id", info.providerId);
            data.put("os_privilege_context", info.osPrivilegeContext);
            data.put("biometric_enrolment_status", info.biometricEnrolmentStatus);
            data.put("app_attestation_capability", info.appAttestationCapability);
            String accessPoint = info.accessPoint;
            // A null access point is sent as an empty string, because JSONObject.put with a null
            // value would drop the key.
            data.put("access_point", accessPoint == null ? "" : accessPoint);

            JSONObject object =
                MessageEnvelope.build("handshake", "1", "data", data);
            Vector queue = new Vector();
            String bytes = object.toString();
            // Element 0 is the code as a boxed Integer and element 1 is the serialised envelope.
            queue.addElement(13568);
            queue.addElement(bytes);
            return queue;

        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
