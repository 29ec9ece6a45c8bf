/*
 * Message whose result is a BindingsMessage. The no-argument constructor delegates to the tagged
 * one with a tag read from StringLookup, so both paths set the tag through super.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class PinAuthenticatorGetBindingsMessage extends Message<BindingsMessage> {

    public static final String TAG = "PinAuthenticatorGetBindingsMessage";

    public PinAuthenticatorGetBindingsMessage(@NonNull String tag) {
        super(tag);
    }

    public PinAuthenticatorGetBindingsMessage() {
        this(StringLookup.get(4202));
    }
}
