package com.fensatia.sdk.internal;

/**
 * Failure whose text goes unchanged to ErrorBase.
 */
public final class DetailedFailure extends ErrorBase {
    public DetailedFailure(String text) {
        super(text);
    }
}
