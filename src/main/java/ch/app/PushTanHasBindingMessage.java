/*
 * Request message answered with a ValueHolder of Boolean; its tag comes from StringLookup by
 * default or from the caller.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class PushTanHasBindingMessage extends Message<ValueHolder<Boolean>> {

    public static final String TAG = "PushTANAuthenticatorHasBindingMessage";

    public PushTanHasBindingMessage() {
        super(StringLookup.get(1409));
    }

    public PushTanHasBindingMessage(@NonNull final String tag) {
        super(tag);
    }
}
