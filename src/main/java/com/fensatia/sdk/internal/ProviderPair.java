/*
 * Immutable holder that keeps a key provider and a secret provider together so both travel as one
 * value; the getters return the stored references.
 */
package com.fensatia.sdk.internal;

/**
 * Holds a key provider together with a secret provider.
 */
public final class ProviderPair {

    private final KeyProvider keyProvider;
    private final SecretProvider secretProvider;

    public ProviderPair(KeyProvider keyProvider, SecretProvider secretProvider) {
        this.keyProvider = keyProvider;
        this.secretProvider = secretProvider;
    }

    public final KeyProvider getKeyProvider() {
        return keyProvider;
    }

    public final SecretProvider getSecretProvider() {
        return secretProvider;
    }
}
