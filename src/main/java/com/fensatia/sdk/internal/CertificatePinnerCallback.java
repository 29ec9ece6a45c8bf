/*
 * Builds the "context_answer" request for a listener and turns the reply into a callback.
 * buildAnswer checks the protocol version and adds the context id. In mode 0 it also adds signed
 * result strings made by buildSignature. It then sends the request through RequestSender and
 * returns 16384 and the reply text. buildSignature collects the per-key results and produces a
 * three-part string of header, payload and signature joined by dots. handleResponse either passes
 * the reply's context id to onAuthenticated, or reports the failure and calls onComplete.
 */
package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class CertificatePinnerCallback extends CallbackBase {

    private static final ProtocolVersion BASE_VERSION = new ProtocolVersion(StringLookup.lookup(2079));
    /**
     * For versions compatible with 1.6, the handset data and the sg data are sent as two separate
     * fields. Older versions send a single "signed_data" field.
     */
    private static final ProtocolVersion SPLIT_SIGNING_VERSION = new ProtocolVersion("1.6");

    /**
     * Throws VersionNotSupportedException directly when the version is incompatible. Any failure inside the
     * try is wrapped in RuntimeException instead. Returns two elements: 16384, then the response
     * JSON text.
     */
    public static Vector buildAnswer(ProtocolVersion keyId, Transakt jsseSession, ListenerConfig certificatePinner) throws VersionNotSupportedException {

        // This check runs before the try block, so VersionNotSupportedException reaches the caller
        // unwrapped.
        if (!keyId.isCompatible(BASE_VERSION)) {
            throw new VersionNotSupportedException();
        }
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("context_id", jsseSession.contextId);

            // Signed data is attached only when the listener mode is 0. In any other mode the
            // request carries only context_id.
            if (certificatePinner.mode == 0) {
                if (keyId.isCompatible(SPLIT_SIGNING_VERSION)) {
                    // putOpt leaves a field out when buildSignature returns null, which happens
                    // when that map has no entries.
                    jsonObject.putOpt("signed_data_handset", buildSignature(jsseSession, jsseSession.signedData));
                    jsonObject.putOpt("signed_data_sg", buildSignature(jsseSession, jsseSession.signedDataSg));
                } else {
                    jsonObject.put("signed_data", buildSignature(jsseSession, jsseSession.signedData));
                }
            }

            // The reply object replaces the request object, and its text becomes the second
            // element of the Vector.
            jsonObject = RequestSender.sendForListener("context_answer", keyId.toString(), "context_answer", jsonObject, certificatePinner);

            Vector appData = new Vector();
            appData.addElement(16384);
            appData.addElement(jsonObject.toString());

            return appData;
        } catch (Exception innerException) {
            throw new RuntimeException(innerException);
        }
    }

    private static String buildSignature(Transakt certificatePinner, Map<String, Transakt.SignedEntry> connectionContext) throws JSONException {

        JSONObject resultsJson = new JSONObject();

        if (connectionContext != null) {
            // Each entry becomes {"result": parsed payload, "status": {"code", "message"}}.
            // "result" is left out when the payload is an empty string, and "message" is left out
            // when it is null. A non-empty payload must be JSON object text, or the JSONObject
            // constructor throws JSONException.
            for (String key : connectionContext.keySet()) {

                Transakt.SignedEntry result = connectionContext.get(key);
                JSONObject entryJson = new JSONObject();

                if (!result.payload.isEmpty()) {
                    entryJson.put("result", new JSONObject(result.payload));
                }

                JSONObject statusJson = new JSONObject();
                statusJson.put("code", result.status.code);
                statusJson.putOpt("message", result.status.message);
                entryJson.put("status", statusJson);

                resultsJson.put(key, entryJson);
            }
        }

        // When the map is null or every entry was skipped, there is nothing to sign and null is
        // returned.
        if (resultsJson.length() == 0) {
            return null;
        }

        // The header is built from the Transakt header with "kid" added. subject_id below reuses
        // the same kid value.
        JSONObject jsseSession = new JSONObject(certificatePinner.header);
        jsseSession.put("kid", certificatePinner.kid);

        // Header, payload and signature each go through AttestationCallback.digest and then
        // PinConstraints.encode. getBytes uses the platform default charset.
        String jwtHeaderBase64Url = PinConstraints.encode(AttestationCallback.digest(jsseSession.toString().getBytes()), ".", "");

        JSONObject payLoadJson = new JSONObject();
        payLoadJson.put("context_id", certificatePinner.contextId);
        payLoadJson.put("subject_id", certificatePinner.kid);
        payLoadJson.put("tsg_timestamp", certificatePinner.tsgTimestamp);
        payLoadJson.put("sdk_timestamp", certificatePinner.sdkTimestamp);
        payLoadJson.put("results", resultsJson);

        String jwtPayloadBase64Url = PinConstraints.encode(AttestationCallback.digest(payLoadJson.toString().getBytes()), ".", "");

        // The signature covers "header.payload"; the result is "header.payload.signature"
        try {
            // The signer signs the bytes of "header.payload". Its output then gets the same digest
            // and encode steps as the other two parts.
            String jwtSignatureBase64Url = PinConstraints.encode(
                    AttestationCallback.digest(
                            certificatePinner.signer.sign(
                                    new StringBuilder().append(jwtHeaderBase64Url).append(".").append(jwtPayloadBase64Url).toString().getBytes())),
                    ".", "");

            return new StringBuilder()
                    .append(jwtHeaderBase64Url)
                    .append(".")
                    .append(jwtPayloadBase64Url)
                    .append(".")
                    .append(jwtSignatureBase64Url)
                    .toString();
        } catch (Exception innerException) {
            throw new RuntimeException(innerException);
        }
    }

    public static void handleResponse(ResultScope listener, String certificatePinner) {

        try {
            // The reply's "name" field holds the key of the nested object that carries context_id.
            if (RequestSender.isValid(certificatePinner)) {

                JSONObject jwt = new JSONObject(certificatePinner);
                String innerName = jwt.getString("name");
                JSONObject innerEm = jwt.getJSONObject(innerName);

                UserResponse connectionContext = new UserResponse();
                connectionContext.contextId = innerEm.getString("context_id");

                listener.onAuthenticated(connectionContext);
            } else {
                CallbackBase.reportFailure(certificatePinner);
                listener.onComplete();
            }
        } catch (JSONException innerException) {
            // JSON errors are rethrown with only their text, so the original exception is not kept
            // as the cause.
            throw new RuntimeException(innerException.toString());
        }
    }

}
