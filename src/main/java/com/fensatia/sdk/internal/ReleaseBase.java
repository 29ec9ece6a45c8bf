package com.fensatia.sdk.internal;

/**
 * A release, made from its formatted text or without one (Release's two constructors).
 */
public class ReleaseBase {
    protected final String formatted;

    public ReleaseBase(String formatted) {
        this.formatted = formatted;
    }

    public ReleaseBase() {
        this(null);
    }
}
