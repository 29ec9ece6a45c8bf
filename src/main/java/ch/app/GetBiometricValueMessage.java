/*
 * Request message holding one key and typed to answer with a ValueHolder of String. Its tag comes
 * from StringLookup.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class GetBiometricValueMessage extends TaggedBase<ValueHolder<String>> {
	public static final String TAG = "GetBiometricValueMessage";
	public final String key;

	public GetBiometricValueMessage(@NonNull String key) {
		super(StringLookup.get(1327));
		this.key = key;
	}
}
