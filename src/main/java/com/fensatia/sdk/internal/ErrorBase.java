package com.fensatia.sdk.internal;

public abstract class ErrorBase {
    public final String text;

    protected ErrorBase(String text) {
        this.text = text;
    }
}
