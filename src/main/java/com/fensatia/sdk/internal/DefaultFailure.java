package com.fensatia.sdk.internal;

public final class DefaultFailure extends MessageBase {
    public DefaultFailure(String text) {
        super(text);
    }

    /**
     * Creates a failure without any text.
     */
    public DefaultFailure() {
    }
}
