package com.fensatia.sdk.internal;

public class ReadFailedException extends Exception {
    public ReadFailedException(String message) {
        super(message);
    }
}
