/*
 * Keeps an in-memory map from keys to values, plus a closed flag and an abstract hook that
 * subclasses use to create a database schema. The map methods lock on the instance. keys and
 * values hand back copied lists, so callers can iterate them while other threads put or remove.
 * put, get and remove never check the closed flag, so closing neither empties the cache nor blocks
 * it.
 */
package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CacheStore<K, V>  {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * HashMap allows a null key and null values, so a null from get can mean either that the key
     * is absent or that null was stored.
     */
    private final Map<K, V> map = new HashMap();
    /**
     * The flag is atomic, so close and isClosed work without taking the lock that the map methods
     * hold.
     */
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public final synchronized void remove(K key) {
        int seq = counterA + 3;
        counterB = seq % 128;
        int parity = seq % 2;
        if(parity != 0) {
            this.map.remove(key);
            int trap = 35 / 0;
        } else {
            this.map.remove(key);
        }
        int seq2 = counterA + 7;
        counterB = seq2 % 128;
        int parity2 = seq2 % 2;
    }

    public final synchronized V get(K key) {
        int seq = counterB + 15;
        counterA = seq % 128;
        int parity = seq % 2;
        Object value = this.map.get(key);
        int seq2 = counterB + 27;
        counterA = seq2 % 128;
        int parity2 = seq2 % 2;
        if(parity2 != 0) {
            return (V) value;
        } else {
            throw null;
        }
    }

    public final synchronized void put(K key, V value) {
        int seq = counterA + 97;
        counterB = seq % 128;
        int parity = seq % 2;
        this.map.put(key, value);
        int seq2 = counterA + 39;
        counterB = seq2 % 128;
        int parity2 = seq2 % 2;
    }

    public final synchronized List<K> keys() {
        // The copy is taken under the lock, so later changes to the map don't show in the returned
        // list, and changes to the list don't touch the map.
        ArrayList<K> keys = new ArrayList();
        keys.addAll(this.map.keySet());
        int seq = counterA + 43;
        counterB = seq % 128;
        int parity = seq % 2;
        return keys;
    }

    public final synchronized Collection<V> values() {
        ArrayList<V> values = new ArrayList();
        values.addAll(this.map.values());
        int seq = counterB + 19;
        counterA = seq % 128;
        int parity = seq % 2;
        return values;
    }

    public final void close() {
        int seq = counterB + 67;
        counterA = seq % 128;
        int parity = seq % 2;
        this.closed.set(true);
        int seq2 = counterB + 63;
        counterA = seq2 % 128;
        int parity2 = seq2 % 2;
        if(parity2 == 0) {
            throw null;
        }
    }

    public final boolean isClosed() {
        int seq = counterB + 31;
        counterA = seq % 128;
        int parity = seq % 2;
        boolean closedNow = this.closed.get();
        int seq2 = counterA + 59;
        counterB = seq2 % 128;
        int parity2 = seq2 % 2;
        if(parity2 != 0) {
            throw null;
        } else {
            return closedNow;
        }
    }

    /**
     * Subclasses create their tables on the given database here; this class never calls it.
     */
    public abstract void createSchema(SQLiteDatabase db);
}
