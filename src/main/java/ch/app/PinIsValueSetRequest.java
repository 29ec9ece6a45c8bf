/*
 * Request that carries one key and has SuccessResponse as its response type; its name comes from a
 * string looked up by index.
 */
package ch.app;

import app.guard.StringLookup;

public class PinIsValueSetRequest extends TaggedBase<SuccessResponse> {
	public static final String TAG = "PinService.IsValueSet";
	public final String key;

	public PinIsValueSetRequest(String key) {
		super(StringLookup.get(278));
		this.key = key;
	}
}
