package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;

/**
 * Per key, a text value and a map of string sets (SqliteMapStore). A missing key reads as an
 * empty value and an empty map.
 */
public interface MapStore {
    Map<String, Set<String>> getMap(String id);

    String getValue(String key);

    void put(String id, String value, Map<String, Set<String>> extra);

    void remove(String id);
}
