package com.fensatia.sdk.internal;

/**
 * Unchecked exception with no message or state.
 */
public final class ConnectionContextEvent extends RuntimeException {
}
