/*
 * Builds the check_certificate_status request and handles its reply. buildCertificateCheck refuses
 * a receiving challenge that does not match DESCRIPTOR. Otherwise it sends the certificate id,
 * plus aliases and signed data when options.mode is 0. handleResponse reads check_certificate_id
 * from a success response before calling responseScope.onReady. Both methods rethrow JSONException
 * as a RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class AuthAnswerCallback extends ChallengeHandler {
  private static final RequestDescriptor DESCRIPTOR =
      new RequestDescriptor(StringLookup.lookup(2829));

  /**
   * The challenge object sits under the key named by the envelope's name field. If
   * check_certificate_id is missing, the method throws before onReady is reached.
   */
  public static void handleResponse(final ResponseScope responseScope, final String response) {
    try {
      if (ChallengeClient.isSuccessResponse(response)) {
        final CertificateCheck attributes = new CertificateCheck();
        final JSONObject envelope = new JSONObject(response);
        final JSONObject challenge = envelope.getJSONObject(envelope.getString("name"));
        attributes.certificateId = challenge.getString("check_certificate_id");
        responseScope.onReady();
      }
    } catch (final JSONException oops) {
      throw new RuntimeException(oops.toString());
    }
  }

  public static Vector buildCertificateCheck(
      final RequestDescriptor receivingChallenge,
      final CertificateCheck attributes,
      final CheckOptions options)
      throws RequestMismatchException {
    // The check runs before any JSON is built, so a mismatch throws the checked
    // RequestMismatchException and builds nothing.
    if (!receivingChallenge.matches(DESCRIPTOR)) {
      throw new RequestMismatchException();
    }
    try {
      final JSONObject envelope = new JSONObject();
      envelope.put("check_certificate_id", attributes.certificateId);
      // Only mode 0 adds aliases and signed_data, copied in index order; any other mode sends the
      // certificate id alone. attributes.aliases and attributes.signedData are read only in mode
      // 0.
      if (options.mode == 0) {
        final JSONArray jsAliases = new JSONArray();
        for (int a = 0; a < attributes.aliases.length; a++) {
          jsAliases.put(attributes.aliases[a]);
        }
        envelope.put("aliases", jsAliases);
        final JSONArray jsSignedData = new JSONArray();
        for (int s = 0; s < attributes.signedData.length; s++) {
          jsSignedData.put(attributes.signedData[s]);
        }
        envelope.put("signed_data", jsSignedData);
      }
      // Unlike the other request builders, this one passes options on to sendChallenge as well.
      final JSONObject body =
          ChallengeClient.sendChallenge(
              "check_certificate_status",
              receivingChallenge.toString(),
              "check_certificate_status",
              envelope,
              options);
      final Vector request = new Vector();
      request.addElement(16384);
      request.addElement(body.toString());
      return request;
    } catch (final JSONException oops) {
      throw new RuntimeException(oops.toString());
    }
  }
}
