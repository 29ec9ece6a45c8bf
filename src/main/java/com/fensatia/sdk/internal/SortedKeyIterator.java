/*
 * Iterates the integer keys of a key source. load copies each key and its byte value from the
 * source's map into a list, optionally filtered and sorted, and next walks that list by index. The
 * constructor builds a listener whose add, remove and change callbacks each call load. load does
 * not reset the position, so a rebuild during iteration keeps the same index into the new list.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class SortedKeyIterator implements KeyIterator {
    KeyComparator comparator;
    private KeySource source;
    private KeyFilter filter;
    private ArrayList<SortedKeyIterator.KeyedValue> entries;
    private int position;
    private KeySourceListener listener;
    private boolean initialized;

    public SortedKeyIterator(KeySource source) {
        this.entries = new ArrayList();
        this.listener = new KeySourceListener() {
            @Override
            public final void onRemoved(KeySource changedSource, int key) {
                SortedKeyIterator.this.load();
            }

            @Override
            public final void onAdded(KeySource changedSource, int key) {
                SortedKeyIterator.this.load();
            }

            @Override
            public final void onChanged(KeySource changedSource, int key) {
                SortedKeyIterator.this.load();
            }
        };
        this.source = source;
        this.filter = null;
        this.comparator = null;
        this.initialized = false;
        this.load();
    }

    // Rebuilds the key list from the source, applying the filter and, if set, the comparator.
    public final void load() {
        this.entries.clear();
        // The source must be an Otp, because load reads its valuesByKey map directly; any other
        // KeySource type fails the cast.
        Iterator iterator = ((Otp)this.source).valuesByKey.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // A null filter accepts every entry; otherwise accept is asked once per entry without
            // being given the entry.
            if(this.filter == null || this.filter.accept()) {
                this.entries.add(new SortedKeyIterator.KeyedValue(((Integer)entry.getKey()).intValue(), (byte[])entry.getValue()));
            }
        }

        if(this.comparator != null) {
            Collections.sort(this.entries, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    SortedKeyIterator.KeyedValue firstValue = (SortedKeyIterator.KeyedValue)first;
                    SortedKeyIterator.KeyedValue secondValue = (SortedKeyIterator.KeyedValue)second;
                    KeyComparator keyComparator = SortedKeyIterator.this.comparator;
                    byte[] firstBytes = firstValue.value;
                    byte[] secondBytes = secondValue.value;
                    int order = keyComparator.compare();
                    // The comparator's result is narrowed to 0, 1 or -1: 0 stays 0, exactly 1
                    // gives 1, and anything else, such as 5 or -3, gives -1.
                    if(order == 0) {
                        return 0;
                    } else {
                        return order == 1?1:-1;
                    }
                }
            });
        }

    }

    @Override
    public final boolean hasNext() {
        // If load shrinks the list below the position, iteration simply ends. For example, with
        // the position at 3 and the list rebuilt to 2 entries, this returns false.
        return this.position < this.entries.size();
    }

    @Override
    public final int next() throws NoMoreKeysException {
        // Running past the end throws NoMoreKeysException rather than returning a sentinel key.
        if(this.position >= this.entries.size()) {
            throw new NoMoreKeysException();
        } else {
            int key = ((SortedKeyIterator.KeyedValue)this.entries.get(this.position)).key;
            ++this.position;
            return key;
        }
    }
    /**
     * Pairs a key with its bytes so that sorting can see both while next returns only the key.
     */
    public final class KeyedValue {
        int key;
        byte[] value;

        public KeyedValue(int key, byte[] value) {
            this.key = key;
            this.value = value;
        }
    }
}
