/*
 * Supplies the current time as a long through a single now() method.
 */
package com.fensatia.sdk.internal;

public interface TimeSource {
    long now();
}
