/*
 * JwtRequest whose tag comes from StringLookup and whose feature string is passed through
 * unchanged.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class PushTANUpdateEmCertMessage extends JwtRequest {
	public static final String TAG = "PushTANUpdateEmCertMessage";

	public PushTANUpdateEmCertMessage(@NonNull String feature) {
		super(StringLookup.get(4521), feature);
	}
}
