/*
 * Request message whose reply is a ValueHolder of Boolean; the no-argument constructor takes its
 * tag from StringLookup, the other from the caller.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class ActivationCodeHasBindingMessage extends Message<ValueHolder<Boolean>> {

    public static final String TAG = "ActivationCodeHasBindingMessage";

    public ActivationCodeHasBindingMessage() {
        super(StringLookup.get(3937));
    }

    public ActivationCodeHasBindingMessage(@NonNull final String tag) {
        super(tag);
    }
}
