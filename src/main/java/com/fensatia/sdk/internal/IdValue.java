package com.fensatia.sdk.internal;

/**
 * The text IdStore keeps for a key.
 */
public final class IdValue {
    private final String value;

    public IdValue(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
