package com.fensatia.sdk.internal;

public abstract class ChildDivider {
    public final String text;

    protected ChildDivider(String text) {
        this.text = text;
    }

    protected ChildDivider() {
        this(null);
    }
}
