/*
 * Contract to encrypt and decrypt byte arrays with a given java.security.Key; neither method may
 * return null.
 */
package ch.app;

import java.security.Key;

import org.jetbrains.annotations.NotNull;

public interface CipherOperations {
    @NotNull
    byte[] encrypt(@NotNull Key key, @NotNull byte[] message);

    @NotNull
    byte[] decrypt(@NotNull Key key, @NotNull byte[] encryptParams);
}
