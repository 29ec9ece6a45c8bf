/*
 * Message expecting a boxed Boolean result; its tag comes from the lookup table by default or is
 * supplied by the caller.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class PinHasBindingRequest extends Message<ValueHolder<Boolean>> {
    public final static String TAG = "PinAuthenticatorHasBindingMessage";

    public PinHasBindingRequest() {
        super(StringLookup.get(3781));
    }

    public PinHasBindingRequest(@NonNull String tag) {
        super(tag);
    }
}
