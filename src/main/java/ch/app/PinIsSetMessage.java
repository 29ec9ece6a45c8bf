package ch.app;

import app.guard.StringLookup;

/**
 * Checks for PIN existence on the service side.
 */
public class PinIsSetMessage extends TaggedBase<SuccessResponse> {
    public static final String TAG = "PinService.IsSet";

    public PinIsSetMessage() {
        // The tag comes from StringLookup; the TAG constant is not passed.
        super(StringLookup.get(435));
    }
}
