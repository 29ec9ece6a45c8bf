package ch.app;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Storage {
    @NotNull
    PromiseChain<byte[]> decryptKey(@NotNull String bindingId, @NotNull byte[] encryptedKey, @Nullable String pin);

    /**
     * JWTs and binding ids must be non-null, but the PIN may be null, in activate and authenticate as
     * in decryptKey.
     */
    @NotNull
    PromiseChain<String> activate(@NotNull String jwt, @Nullable String pin);

    @NotNull
    PromiseChain<String> authenticate(@NotNull String jwt, @Nullable String pin);

    @NotNull
    String[] getKeys();

    void clear();

    boolean isEnabled();
}
