package com.fensatia.sdk.internal;

public abstract class MessageBase {
    public final String text;

    protected MessageBase(String text) {
        this.text = text;
    }

    protected MessageBase() {
        this(null);
    }
}
