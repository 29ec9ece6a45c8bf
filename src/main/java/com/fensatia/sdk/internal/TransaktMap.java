/*
 * Keeps Transakt.Entry values by name through put and getMap, and also exposes a collection of
 * ContextItem values.
 */
package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.Map;

public interface TransaktMap {
     Collection<ContextItem> getValues();
     void put(String name, Transakt.Entry push);
     Map<String, Transakt.Entry> getMap();
}
