package ch.app;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Storage {
    @NotNull
    PromiseChain<byte[]> encryptBytes(@NotNull String key, @NotNull byte[] plain, @Nullable String userPin);

    /**
     * Keys must be non-null, but cipher and plain may be null. encryptBytes also accepts a null
     * userPin.
     */
    @NotNull
    PromiseChain<String> decryptString(@NotNull String key, @Nullable String cipher);

    @NotNull
    PromiseChain<String> encryptString(@NotNull String key, @Nullable String plain);

    @NotNull
    String[] getKeys();

    void clear();

    boolean isEnabled();
}
