/*
 * Contract for string key-value storage with single reads, writes and a map of all entries.
 */
package ch.app;

import java.util.Map;

public interface KeyValueStore {

    Map<String, String> getAll();

    String getValue(String key);

    void setValue(String key, String value);
}
