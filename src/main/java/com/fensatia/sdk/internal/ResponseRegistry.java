/*
 * Stores response handlers by key and builds data providers from the keys of an entries map given
 * at construction. put replaces any earlier handler for the same key, and getAll returns the live
 * map itself, so callers see and make later changes. createProviders makes a new list on every
 * call, with one provider per entry key in that map's iteration order.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.guard.StringLookup;

public final class ResponseRegistry implements ResponseStore {
    private final Context context;
    private final Map<String, Map<String, String>> entries;
    private final com.fensatia.sdk.listener.LocationPermissionListener listener;
    private final Looper looper;
    private final Map<String, Transakt.ResponseHandler> registry = new HashMap<>();

    public ResponseRegistry(Map<String, Map<String, String>> entries, Context context, Looper looper, com.fensatia.sdk.listener.LocationPermissionListener listener) {
        this.entries = entries;
        this.context = context;
        this.looper = looper;
        this.listener = listener;
    }

    @Override // com.fensatia.sdk.internal.ResponseStore
    public final void put(String key, Transakt.ResponseHandler handler) {
        this.registry.put(key, handler);
    }

    @Override // com.fensatia.sdk.internal.ResponseStore
    public final Map<String, Transakt.ResponseHandler> getAll() {
        return this.registry;
    }

    @Override // com.fensatia.sdk.internal.ResponseStore
    public final Collection<DataProvider> createProviders() {
        DataProvider provider;
        Collection<DataProvider> providers = new ArrayList<>();
        Iterator<String> it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            // one key gets a provider backed by a location tracker, all others a plain one
            if (next.hashCode() != 66670086 || !next.equals(StringLookup.get(3484))) {
                // Plain providers get only the key; the key's value map is not used.
                provider = new DefaultDataProvider(next);
            } else {
                // Each call makes a new LocationTracker, so calling createProviders twice creates
                // two trackers.
                LocationTracker tracker = new LocationTracker(this.context, this.looper);
                Map<String, String> map = this.entries.get(next);
                provider = new LocationDataProvider(tracker, map, this.listener);
            }
            providers.add(provider);
        }
        return providers;
    }
}
