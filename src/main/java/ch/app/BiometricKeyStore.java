/*
 * Contract for a store of named byte values behind biometrics: callers can list key names, store
 * and read values, enroll a biometric, reset the store, and query availability, the supported
 * method and key invalidation.
 */
package ch.app;

import ch.clx.map.biometric.SupportedBiometricMethod;

import org.jetbrains.annotations.NotNull;

/**
 * Storage, enrollment and reset return PromiseChain results. isAvailable, isKeyInvalidated and hasKey
 * answer synchronously.
 */
public interface BiometricKeyStore {
    @NotNull
    PromiseChain<String[]> listKeys();

    @NotNull
    PromiseChain<EmptyResultMessage> enrollBiometric();

    boolean isAvailable();

    @NotNull
    SupportedBiometricMethod getSupportedMethod();

    @NotNull
    PromiseChain<EmptyResultMessage> storeValue(@NotNull String keyName, @NotNull byte[] value);

    boolean isKeyInvalidated();

    @NotNull
    PromiseChain<byte[]> getValue(@NotNull String keyName);

    @NotNull
    PromiseChain<EmptyResultMessage> reset();

    boolean hasKey(@NotNull String keyName);

}
