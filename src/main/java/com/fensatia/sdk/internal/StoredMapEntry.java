package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;

/**
 * One key's value and map, held by SqliteMapStore.migrate between reading and writing back.
 */
final class StoredMapEntry {
    String value;
    Map<String, Set<String>> map;
}
