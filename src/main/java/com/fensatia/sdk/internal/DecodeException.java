/*
 * Unchecked exception for decoding failures that keeps its cause in its own field, which getCause
 * returns; the one-argument constructor leaves that cause null.
 */
package com.fensatia.sdk.internal;

public final class DecodeException extends IllegalStateException {
    private Throwable cause;

    public DecodeException(String s, Throwable cause) {
        super(s);
        this.cause = cause;
    }

    public DecodeException(String s) {
        super(s);
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
