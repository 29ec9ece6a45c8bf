/*
 * Builds and parses JSON messages for certificate fingerprints. createRequest checks the
 * attestation name, then puts the callback's version into a request built by JsonHelper. It
 * returns that request as JSON text in a Vector, after the number 16384. parse reads the nested
 * object named by the message's own "name" field and passes the version and fingerprint sets to
 * the callback.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

public final class FingerprintJson extends FailureBase {
	private static final AttestationName NAME = new AttestationName(StringLookup.get(1091));

	public static Vector createRequest(AttestationName name, FingerprintInfo callback) throws AttestationException {
		// A name that does not match NAME is refused with AttestationException before any JSON is
		// built.
		if (!name.matches(NAME)) {
			throw new AttestationException();
		} else {
			try {
				JSONObject fidoData = new JSONObject();
				fidoData.put("version", callback.version);

				JSONObject result = JsonHelper.buildRequest("cert_fingerprint", name.toString(), "cert_fingerprint",
						fidoData);

				Vector<Object> response = new Vector<>();
				response.addElement(16384);
				response.addElement(result.toString());

				return response;
			} catch (JSONException e) {
				// JSON errors become an unchecked RuntimeException whose message is e.toString(),
				// without the original exception as its cause.
				throw new RuntimeException(e.toString());
			}
		}
	}

	public static void parse(FingerprintCallback callback, String json) {
		try {
			// Input that JsonHelper.isValid rejects is ignored, and the callback is not called.
			if (JsonHelper.isValid(json)) {
				FingerprintInfo info = new FingerprintInfo();

				JSONObject jsonObj = new JSONObject(json);

				// The top-level "name" value picks the nested object to read:
				// {"name":"x","x":{"version":"1"}} yields version "1" from x.
				JSONObject data = jsonObj.getJSONObject(jsonObj.getString("name"));
				info.version = data.getString("version");
				// fingerprint is optional, and when it is absent info.fingerprints keeps its
				// default. Each key maps to a set of the strings in its array, so duplicate
				// strings collapse into one.
				JSONObject fingerprint = data.optJSONObject("fingerprint");
				if (fingerprint != null) {
					Map<String, Set<String>> fp = new HashMap<>();

					for (Iterator<String> iter = fingerprint.keys(); iter.hasNext();) {
						String key = iter.next();

						JSONArray values = fingerprint.getJSONArray(key);
						Set<String> hashes = new HashSet<>();
						for (int j = 0; j < values.length(); j++) {
							hashes.add(values.getString(j));
						}
						fp.put(key, hashes);
					}

					info.fingerprints = fp;
				}

				callback.onFingerprint(info);
			}
		} catch (JSONException e) {
			throw new RuntimeException(e.toString());
		}
	}
}
