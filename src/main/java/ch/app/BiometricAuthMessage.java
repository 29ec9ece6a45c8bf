/*
 * JwtRequest whose tag comes from StringLookup, with the caller's client id passed through to the
 * parent constructor unchanged.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class BiometricAuthMessage extends JwtRequest {
    public static final String TAG = "BiometricAuthenticationMessage";

    public BiometricAuthMessage(@NonNull final String clientId) {
        super(StringLookup.get(560), clientId);
    }
}
