/*
 * Request message whose expected result type is BindingsMessage; the no-argument constructor
 * supplies a fixed tag, and the other takes the caller's tag.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.L;

public class BiometricGetBindingsMessage extends Message<BindingsMessage> {
    public static final String TAG = "BiometricAuthenticatorGetBindingsMessage";

    public BiometricGetBindingsMessage() {
        super(L.a(2048));
    }

    public BiometricGetBindingsMessage(@NonNull String tag) {
        super(tag);
    }
}
