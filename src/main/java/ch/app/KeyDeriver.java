package ch.app;

import androidx.annotation.NonNull;

import javax.crypto.SecretKey;

/**
 * The default variant picks the iteration count itself; both require non-null secret and salt.
 */
public interface KeyDeriver {
    SecretKey deriveKey(@NonNull String secret, @NonNull String salt, int iterationCount);
    SecretKey deriveDefaultKey(@NonNull String secret,@NonNull String salt);
}
