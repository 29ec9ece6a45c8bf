package com.fensatia.sdk.internal;

public class LengthException extends Exception {
    public LengthException() {
    }
}
