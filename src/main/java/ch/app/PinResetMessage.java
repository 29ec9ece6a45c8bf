/*
 * TaggedBase request answered with an EmptyResultMessage. Its tag is read from StringLookup at
 * construction.
 */
package ch.app;

import app.guard.StringLookup;

public class PinResetMessage extends TaggedBase<EmptyResultMessage> {
    public static final String TAG = "PinService.Reset";

    public PinResetMessage() {
        super(StringLookup.get(2462));
    }
}
