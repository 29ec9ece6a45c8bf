/*
 * Message dialog that yields a BooleanResult and passes its base class one string fetched from
 * StringLookup at construction.
 */
package ch.app;

import app.guard.StringLookup;

public class ConfirmationMessageHandler extends MessageDialogBase<BooleanResult> {

        public static final String TAG = "ConfirmationMessage";
        public ConfirmationMessageHandler() { super(StringLookup.get(4426)); }
}
