package com.fensatia.sdk.internal;

/**
 * Unchecked failure to decode, the counterpart of EncodingException.
 */
public final class DecodingException extends IllegalStateException {

    public DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
