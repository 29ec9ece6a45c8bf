/*
 * Declares a string-to-string store with put, get and remove by key.
 */
package com.fensatia.sdk.internal;

public interface KeyValueStore {
    void put(String key, String value);

    String get(String key);

    void remove(String key);
}
