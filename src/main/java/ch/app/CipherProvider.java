/*
 * Hashing contract returning SHA-256 and SHA-512 digests of a byte array. Only the SHA-256 method
 * declares NoSuchAlgorithmException.
 */
package ch.app;

import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;

public interface CipherProvider {
    @NotNull
    byte[] sha256(@NotNull byte[] data) throws NoSuchAlgorithmException;

    @NotNull
    byte[] sha512(@NotNull byte[] data);
}
