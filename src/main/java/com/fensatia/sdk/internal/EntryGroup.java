package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;

public final class EntryGroup {
    public String key;
    public Map<String, Set<String>> entries;
}
