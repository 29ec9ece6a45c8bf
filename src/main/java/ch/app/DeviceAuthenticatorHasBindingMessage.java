/*
 * Message answered with a ValueHolder of Boolean. The no-argument constructor reads its tag from
 * StringLookup, and the other takes a caller-supplied tag.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class DeviceAuthenticatorHasBindingMessage extends Message<ValueHolder<Boolean>> {

   public static final String TAG = "DeviceAuthenticatorHasBindingMessage";

    public DeviceAuthenticatorHasBindingMessage() {
        super(StringLookup.get(4094));
    }

    public DeviceAuthenticatorHasBindingMessage(@NonNull String tag) {
        super(tag);
    }
}
