/*
 * Builds and posts a signup request, and checks a JSON reply for a named challenge object. signup
 * returns its answer as a two-element Vector holding a marker value and the response JSON text.
 * handleResponse calls the handler once the challenge is found. JSON errors in both become
 * RuntimeExceptions that carry only the exception text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.L;

public final class PingCallback extends CallbackBase
{
	/**
	 * This is the client capability that signup checks before it adds a credential.
	 */
	private static final ClientInfo SIGNUP_REQUEST = new ClientInfo(L.a(286));

	/**
	 * A credential is sent only if the client supports SIGNUP_REQUEST; otherwise
	 * VersionNotSupportedException is thrown. Returns a vector holding 16384 and the response JSON text.
	 */
	public static Vector signup(ClientInfo clientId, SignupData data) throws VersionNotSupportedException
	{
		try
		{
			JSONObject body = new JSONObject();
			// signup_code is always sent; credential is added only when non-empty.
			body.put("signup_code", data.code);

			if (!TextChecks.isEmpty(data.credential))
			{
				if (!clientId.supports(SIGNUP_REQUEST))
				{
					throw new VersionNotSupportedException();
				}

				body.put("credential", data.credential);
			}

			JSONObject response = SignupClient.post("signup", clientId.toString(), "signup", body);

			Vector v = new Vector();
			v.addElement(16384);
			v.addElement(response.toString());
			return v;
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e.toString());
		}
	}

	public static void handleResponse(ScopeHandler handler, String data)
	{
		try
		{
			JSONObject json = new JSONObject(data);

			// The "name" field gives the key of the challenge object. A missing key or a
			// non-object value throws JSONException, which is rethrown below.
			String authChallenge = json.getString("name");
			JSONObject challenge = json.getJSONObject(authChallenge);

			if (challenge != null)
			{
				handler.handle();
			}
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e.toString());
		}
	}
}
