/*
 * IOException that keeps an optional cause in its own field and returns it from getCause; the
 * one-argument form leaves it null.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ChainedIOException extends IOException {
    private Throwable cause;

    public ChainedIOException(String description) {
        super(description);
    }

    public ChainedIOException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
