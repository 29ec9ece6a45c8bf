/*
 * Message typed by EmptyResultMessage whose name is fetched at construction from StringLookup by
 * index.
 */
package ch.app;

import app.guard.StringLookup;

public class ResetBiometricMessage extends TaggedBase<EmptyResultMessage> {

    public static final String TAG = "ResetBiometricMessage";

    public ResetBiometricMessage() {
        super(StringLookup.get(2850));
    }

}
