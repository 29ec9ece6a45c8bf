package ch.app;

import androidx.annotation.NonNull;

import javax.crypto.SecretKey;

/**
 * deriveKey first records the version for the salt; both require non-null secret and salt.
 */
public interface KeyDeriver {
    SecretKey deriveKey(@NonNull String secret, @NonNull String salt, int version);
    SecretKey deriveDefaultKey(@NonNull String secret,@NonNull String salt);
}
