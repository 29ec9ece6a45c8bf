package com.fensatia.sdk.internal;

/**
 * Unchecked: a value the SDK received has no meaning it knows.
 */
public class InvalidValueException extends RuntimeException {
    public InvalidValueException(String message) {
        super(message);
    }
}
