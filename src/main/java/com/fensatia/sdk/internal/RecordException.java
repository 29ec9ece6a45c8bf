package com.fensatia.sdk.internal;

public class RecordException extends Exception {
    public RecordException() {
    }
}
