package com.fensatia.sdk.internal;

public class TransformException extends Exception {
    public TransformException(String message) {
        super(message);
    }
}
