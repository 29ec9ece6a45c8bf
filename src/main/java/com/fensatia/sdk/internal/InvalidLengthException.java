package com.fensatia.sdk.internal;

/**
 * Thrown when an input block is too long or too large for the engine's key.
 */
public final class InvalidLengthException extends RuntimeException {
    public InvalidLengthException(String message) {
        super(message);
    }
}
