/*
 * A single-method interface that reports whether anything is still pending.
 */
package com.fensatia.sdk.internal;

public interface PendingCheck {
    boolean hasPending();
}
