package com.fensatia.sdk.internal;

/**
 * Thrown when a request is built for a peer whose protocol version does not take it.
 */
public class VersionNotSupportedException extends Exception {
    public VersionNotSupportedException() {
    }
}
