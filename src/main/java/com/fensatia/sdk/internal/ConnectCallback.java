/*
 * An unchecked exception that holds only a message string, with no cause.
 */
package com.fensatia.sdk.internal;

final class ConnectCallback extends RuntimeException {
    public ConnectCallback(final String message) {
        super(message);
    }
}
