package com.fensatia.sdk.internal;

/**
 * Byte arrays stored under a key; load gives null for a key with nothing stored.
 */
public interface BlobStorage {
    void store(byte[] data, String key);

    void delete(String key);

    byte[] load(String key);
}
