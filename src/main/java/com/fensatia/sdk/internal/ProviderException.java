package com.fensatia.sdk.internal;

/**
 * Unchecked, so callers need not declare or catch it.
 */
public class ProviderException extends RuntimeException {
    public ProviderException(String reason) {
        super(reason);
    }

    public ProviderException() {
    }
}
