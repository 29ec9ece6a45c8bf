/*
 * Request message answered with a boolean in a ValueHolder; the no-argument constructor looks its
 * tag up through StringLookup.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class HasBindingMessage extends TaggedBase<ValueHolder<Boolean>> {
    public static final String TAG = "BiometricAuthenticatorHasBindingMessage";

    public HasBindingMessage() {
        super(StringLookup.get(2017));
    }

    public HasBindingMessage(@NonNull String tag) {
        super(tag);
    }
}
