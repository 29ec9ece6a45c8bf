package com.fensatia.sdk.internal;

public class PaddingException extends Exception {
    public PaddingException(String message) {
        super(message);
    }
}
