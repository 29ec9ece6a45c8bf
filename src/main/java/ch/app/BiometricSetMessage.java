/*
 * Message expecting a SuccessResponse, tagged with a value fetched from StringLookup.
 */
package ch.app;

import app.guard.StringLookup;

public class BiometricSetMessage extends TaggedBase<SuccessResponse> {
    public static final String TAG = "IsBiometricSetMessage";
    public BiometricSetMessage(){
        super(StringLookup.get(2229));
    }
}
