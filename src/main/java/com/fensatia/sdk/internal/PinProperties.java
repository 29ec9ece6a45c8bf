/*
 * Base for SecureData types that send a byte payload in a single HTTP request and return the
 * response body when the status is 200. The User-Agent header comes from the injected source.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import app.guard.L;

abstract class PinProperties implements SecureData
{
	private final UserAgentSource userAgentSource;

	public PinProperties(UserAgentSource userAgentSource)
	{
		this.userAgentSource = userAgentSource;
	}

	public final byte[] post(HttpURLConnection connection, byte[] data) throws IOException
	{
		connection.setDoOutput(true);
		// The body length is declared up front and must equal data.length; this must be set before
		// the output stream is opened.
		connection.setFixedLengthStreamingMode(data.length);
		// Redirects are not followed, so a 3xx answer reaches the status check and fails.
		connection.setInstanceFollowRedirects(false);
		connection.setRequestMethod(L.a(3564));
		connection.setRequestProperty("Host", connection.getURL().getHost());
		connection.setRequestProperty("Cache-Control", "no-cache");
		connection.setRequestProperty("Content-Type", "application/octet-stream");
		connection.setRequestProperty("User-Agent", userAgentSource.getValue());

		try
		{
			OutputStream out = connection.getOutputStream();
			out.write(data);
			out.flush();

			// getInputStream already throws for error statuses, so the explicit check mainly
			// rejects other non-200 codes such as 204 or 3xx.
			InputStream in = connection.getInputStream();
			int statusCode = connection.getResponseCode();
			if (connection.getResponseCode() != 200)
			{
				throw new IOException("HTTP response code: ".concat(String.valueOf(statusCode)));
			}
			return StreamUtil.readAll(in);
		}
		finally
		{
			// This runs on success and on failure, after readAll has consumed the body.
			connection.disconnect();
		}
	}

}
