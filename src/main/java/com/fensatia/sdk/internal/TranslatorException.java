package com.fensatia.sdk.internal;

/**
 * Thrown by SqlHelper when the active translator fails to encode or decode a column value.
 */
public final class TranslatorException extends RuntimeException {
    public TranslatorException(String message) {
        super(message);
    }
}
