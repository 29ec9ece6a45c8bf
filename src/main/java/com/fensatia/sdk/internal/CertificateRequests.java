package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class CertificateRequests extends ReceiptParser {
    private static final SdkVersion MINIMUM_VERSION = new SdkVersion(StringLookup.get(1044));

    /**
     * Builds the generate_certificate request. If version.isNewerThan rejects the fixed
     * MINIMUM_VERSION, it throws VersionNotSupportedException before any JSON is built.
     */
    public static Vector buildGenerateCertificateRequest(SdkVersion version, CertificateSigningRequest csr, ReplyStatus status) throws VersionNotSupportedException {
        if (!version.isNewerThan(MINIMUM_VERSION)) {
            throw new VersionNotSupportedException();
        }
        try {
            JSONObject json = new JSONObject();
            json.put("create_csr_id", csr.createCsrId);
            json.put("alias", csr.alias);
            // The csr field is sent only when status.code is zero. Any other value leaves it
            // out.
            if (status.code == 0) {
                json.put("csr", csr.csr);
            }
            JSONObject challenge = ProtocolJson.buildRequest("generate_certificate", version.toString(), "generate_certificate", json, status);
            Vector vector = new Vector();
            // Two-element result: the integer 16384 first, then the JSON request text.
            vector.addElement(16384);
            vector.addElement(challenge.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static void parseGenerateCertificateReply(HandshakeListener scope, String str) {
        try {
            // Nothing is parsed unless ProtocolJson.isSuccess accepts the response. The body is keyed by
            // the top-level name field.
            if (ProtocolJson.isSuccess(str)) {
                CertificateSigningRequest csr = new CertificateSigningRequest();
                JSONObject json = new JSONObject(str);
                JSONObject body = json.getJSONObject(json.getString("name"));
                csr.createCsrId = body.getString("create_csr_id");
                csr.alias = body.getString("alias");
                scope.onCertificateGenerated(csr);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
