package ch.app;

import app.guard.StringLookup;

/**
 * Request whose result type is EmptyResultMessage; its name is resolved through StringLookup.
 */
public class PinSetRequest extends TaggedBase<EmptyResultMessage> {
	public static final String TAG = "PinService.Set";

	public PinSetRequest() {
		super(StringLookup.get(2240));
	}
}
