package com.fensatia.sdk.internal;

/**
 * One row of SqliteCache: the key (column b), url (c), etag (d), title (e), size (f) and
 * version (g).
 */
public final class CacheEntry {
    public String key;
    public String url;
    public String etag;
    public String title;
    public int size;
    public int version;
}
