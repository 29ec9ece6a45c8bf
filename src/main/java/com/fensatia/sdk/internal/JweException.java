package com.fensatia.sdk.internal;

/** A compact JWE without its five parts. */
public final class JweException extends Exception {
    public JweException(String message) {
        super(message);
    }
}
