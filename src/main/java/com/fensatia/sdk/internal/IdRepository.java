package com.fensatia.sdk.internal;

/**
 * Id values stored under a key; get gives null for a key with nothing stored.
 */
public interface IdRepository {
    void remove(String key);

    IdValue get(String key);

    void put(String key, IdValue value);
}
