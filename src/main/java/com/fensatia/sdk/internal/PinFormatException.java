package com.fensatia.sdk.internal;

public class PinFormatException extends IllegalArgumentException {
    public PinFormatException(String message) {
        super(message);
    }
}
