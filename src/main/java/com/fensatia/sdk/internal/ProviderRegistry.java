/*
 * Keeps provider settings as a map from provider name to its string values, plus a mutable map of
 * handlers registered by name, and turns the settings into Provider objects on demand.
 * getProviders walks the setting keys in the supplied map's own iteration order. For one
 * particular name it builds a ConfiguredProvider from default options, that provider's values and
 * the context. Every other key becomes a NamedProvider that carries only the name.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.guard.L;

public final class ProviderRegistry
implements ProviderSource {
    private static int categoryCounter = 0;
    private static int authCounter = 1;
    /**
     * Stored as passed in, not copied, so later changes by the caller show up in getProviders.
     */
    private final Map<String, Map<String, String>> providerValues;
    private final Map<String, Transakt.Handler> handlers;
    private final Context context;

    public ProviderRegistry(Map<String, Map<String, String>> providerValues, Context context) {
        this.providerValues = providerValues;
        this.handlers = new HashMap<String, Transakt.Handler>();
        this.context = context;
    }

    /**
     * Uses HashMap put, so registering the same name again replaces the earlier handler.
     */
    @Override
    public final void addHandler(String name, Transakt.Handler handler) {
        int step = categoryCounter + 81;
        authCounter = step % 128;
        if (step % 2 == 0) {
            this.handlers.put(name, handler);
            int trap = 23 / 0;
        } else {
            this.handlers.put(name, handler);
        }
    }

    /**
     * Returns the internal map itself, so changes made through it change the registry.
     */
    @Override
    public final Map<String, Transakt.Handler> getHandlers() {
        int step = authCounter + 31;
        int next = step % 128;
        categoryCounter = next;
        int parity = step % 2;
        Map<String, Transakt.Handler> map = this.handlers;
        if (parity != 0) {
            int trap = 83 / 0;
        }
        next += 125;
        authCounter = next % 128;
        int nextParity = next % 2;
        return map;
    }

    @Override
    public final Collection<Provider> getProviders() {
        ArrayList<Provider> arrayList = new ArrayList<Provider>();
        Iterator<String> iterator = this.providerValues.keySet().iterator();
        int step = authCounter + 105;
        categoryCounter = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            int next = categoryCounter + 71;
            authCounter = next % 128;
            int nextParity = next % 2;
            String name = iterator.next();
            // The hash comparison is a cheap prefilter; equals confirms the match because
            // different strings can share a hash.
            if (name.hashCode() == -49109852 && name.equals(L.a(1506))) {
                ProviderOptions options = new ProviderOptions();
                arrayList.add(new ConfiguredProvider(options, this.providerValues.get(name), this.context));
                continue;
            }
            arrayList.add(new NamedProvider(name));
        }
        return arrayList;
    }
}
