/*
 * Message typed to answer with a SuccessResponse. It has no payload, and its tag comes from
 * StringLookup.
 */
package ch.app;

import app.guard.StringLookup;

public class CanUseBiometricMessage extends TaggedBase<SuccessResponse> {
	public static final String TAG = "CanUseBiometricMessage";

	public CanUseBiometricMessage() {
		super(StringLookup.get(1500));
	}

}
