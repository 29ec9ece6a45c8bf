/*
 * Builds and parses the store-certificate JSON exchange. storeCertificate puts the certificate id
 * and alias into a message built by JsonMessages and returns it in a Vector. handleResponse reads
 * the same two fields back from a successful reply and passes the filled CertificateEntry to the
 * scope. JSON errors on either path become RuntimeExceptions.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class SecureDataCallback extends ResponseHandler {
    private static final RequestType storeCertificateRequest = new RequestType(StringLookup.get(2371));

    /**
     * Only requests matching storeCertificateRequest are built; any other throws
     * VersionNotSupportedException. Result holds two elements, Integer 16384 then the JSON message text.
     */
    public static Vector storeCertificate(RequestType request, CertificateEntry entry, RequestListener listener) throws VersionNotSupportedException {
        if (request.matches(storeCertificateRequest)) {
            try {
                JSONObject object = new JSONObject();
                object.put("store_certificate_id", entry.certificateId);
                object.put("alias", entry.alias);
                JSONObject challenge = JsonMessages.build("store_certificate_status", request.toString(), "store_certificate_status", object, listener);
                Vector vector = new Vector();
                vector.addElement(Integer.valueOf(16384));
                vector.addElement(challenge.toString());
                return vector;
            } catch (JSONException e) {
                // Wrapped as unchecked because the method declares only
                // VersionNotSupportedException.
                throw new RuntimeException(e.toString());
            }
        } else {
            throw new VersionNotSupportedException();
        }
    }

    public static void handleResponse(RequestScope scope, String response) {
        try {
            // Unsuccessful replies are ignored silently, so the scope is not called for them.
            if (JsonMessages.isSuccessful(response)) {
                CertificateEntry entry = new CertificateEntry();
                JSONObject object = new JSONObject(response);
                // The body sits under the key held in the reply's own name field, so a reply named
                // X must carry an object X containing both store_certificate_id and alias.
                JSONObject body = object.getJSONObject(object.getString("name"));
                entry.certificateId = body.getString("store_certificate_id");
                entry.alias = body.getString("alias");
                scope.getId(entry);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
