package ch.app;

import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;

public interface CipherProvider {
    @NotNull
    byte[] encrypt(@NotNull byte[] data) throws NoSuchAlgorithmException;

    @NotNull
    byte[] decrypt(@NotNull byte[] data);
}
