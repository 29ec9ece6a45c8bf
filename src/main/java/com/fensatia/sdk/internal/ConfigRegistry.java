/*
 * Declares a store of StoredConfig entries addressed by string key, with listing, registration,
 * removal and a lookup that may return null.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

public interface ConfigRegistry {
    List<String> keys();
    void register(StoredConfig config);
    void unregister(String key);
    @Nullable StoredConfig find(String key);
    Collection<StoredConfig> all();
}
