/*
 * Mutable holder that exposes a single int as a public field.
 */
package com.fensatia.sdk.internal;

public final class DebugState {
    public int value;
}
