package ch.app;

import androidx.annotation.NonNull;

/**
 * Helper which can encrypt or decrypt a single string.
 */
public interface CryptoHelper {
    /**
     * Encrypt given string and return the ciphertext.
     */
    String encrypt(final @NonNull String str);

    /**
     * Decrypt given ciphertext and return string value.
     */
    String decrypt(final @NonNull String str);

    String hash(final @NonNull String str);

    void reset();

    /**
     * @return `true` if ready to encrypt/decrypt, `false` otherwise
     */
    boolean isReady();
}
