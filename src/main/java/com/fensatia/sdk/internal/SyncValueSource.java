/*
 * Exposes one String value through getSyncValue.
 */
package com.fensatia.sdk.internal;

public interface SyncValueSource {
    String getSyncValue();
}
