/*
 * Header store backed by a HashMap that starts empty.
 */
package ch.app;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InMemoryHttpHeaderService implements KeyValueStore {

    /**
     * getAll returns this same map, so a caller's edits to it change the stored headers.
     */
    public Map<String, String> headers;

    @Inject
    public InMemoryHttpHeaderService() {
        this.headers = new HashMap<>();
    }

    @Override
    public Map<String, String> getAll() {
        return this.headers;
    }

    @Override
    public String getValue(String key) {
        // Returns null for a key that was never set.
        return this.headers.get(key);
    }

    @Override
    public void setValue(String key, String value) {
        this.headers.put(key, value);
    }

}
