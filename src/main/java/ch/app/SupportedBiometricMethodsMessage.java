/*
 * A TaggedBase message for SupportedMethodEvent whose constructor passes a string from
 * StringLookup to the base class.
 */
package ch.app;

import app.guard.StringLookup;

public class SupportedBiometricMethodsMessage extends TaggedBase<SupportedMethodEvent> {

    public SupportedBiometricMethodsMessage() {
        super(StringLookup.lookup(192));
    }

    public static final String TAG = "GetSupportedBiometricMethodMessage";
}
