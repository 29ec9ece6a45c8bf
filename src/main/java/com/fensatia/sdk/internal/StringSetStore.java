/*
 * Declares string sets kept per key, with reading, adding, replacing a member and removal.
 */
package com.fensatia.sdk.internal;

import java.util.Set;

public interface StringSetStore {
    Set<String> getSet(String key);
    void addToSet(String key, String value);
    Set<String> readSet(String key);
    void remove(String key);
    Set<String> members(String key);
    void replace(String key, String oldValue, String newValue);
}
