package com.fensatia.sdk.internal;

/**
 * Unchecked exception with no message or state, thrown when a received command or its payload has
 * the wrong field count.
 */
public final class MalformedCommandException extends RuntimeException {
}
