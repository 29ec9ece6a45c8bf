/*
 * Contract for encryption keyed by a stored alias and an algorithm name. Keys are created with
 * storeKey, checked with verify, used by encrypt and decrypt, and removed with deleteKey.
 * decryptWithKey takes a SecretKey directly instead of an alias. The throwing methods report
 * failures as WrappedException2.
 */
package ch.app;

import javax.crypto.SecretKey;

import org.jetbrains.annotations.NotNull;

public interface CipherService {
    boolean verify(@NotNull String keyAlias, @NotNull String algorithm);

    void storeKey(@NotNull String keyAlias, @NotNull String algorithm) throws WrappedException2;

    @NotNull
    byte[] encrypt(@NotNull byte[] data, @NotNull String keyAlias, @NotNull String algorithm) throws WrappedException2;

    @NotNull
    byte[] decrypt(@NotNull byte[] encryptedData, @NotNull String keyAlias, @NotNull String algorithm) throws WrappedException2;

    @NotNull
    byte[] decryptWithKey(@NotNull byte[] encryptedData, @NotNull String algorithm, @NotNull SecretKey key) throws WrappedException2;

    /**
     * verifyLegacy and decryptLegacy form a separate deprecated pair, reserved by their message
     * for migrating data written with older algorithms.
     */
    @kotlin.Deprecated(message = "This method uses deprecated encryption algorithms. It should be used only for migrations.")
    boolean verifyLegacy(@NotNull String keyAlias, @NotNull String algorithm);

    @kotlin.Deprecated(message = "This method uses deprecated encryption algorithms. It should be used only for migrations.")
    @NotNull
    byte[] decryptLegacy(@NotNull byte[] encryptedData, @NotNull String keyAlias, @NotNull String algorithm) throws WrappedException2;

    void deleteKey(@NotNull String keyAlias);
}
