/*
 * A source of int values whose read may throw ReadFailedException.
 */
package com.fensatia.sdk.internal;

public interface ValueSource {

    public boolean isAvailable();

    public int read() throws ReadFailedException;
}
