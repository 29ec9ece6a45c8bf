/*
 * Mutable carrier for one public byte array, with no constructor, validation or copying.
 */
package com.fensatia.sdk.internal;

public final class OfflineAuthData {
    public byte[] data;
}
