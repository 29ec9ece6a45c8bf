/*
 * Request carrying a non-null key and value as public final fields, tagged from StringLookup and
 * parameterized with EmptyResultMessage.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class BiometricValueMessage extends TaggedBase<EmptyResultMessage>{
    public static final String TAG = "SetBiometricValueMessage";

    public final String key;
    public final String value;

    public BiometricValueMessage(@NonNull final String key, @NonNull final String value) {
        super(StringLookup.get(310));
        this.key = key;
        this.value = value;
    }
}
