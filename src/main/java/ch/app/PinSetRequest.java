package ch.app;

import app.guard.StringLookup;

/**
 * Request whose result type is VoidResult; its name is resolved through StringLookup.
 */
public class PinSetRequest extends TaggedBase<VoidResult> {
	public static final String TAG = "PinService.Set";

	public PinSetRequest() {
		super(StringLookup.get(2240));
	}
}
