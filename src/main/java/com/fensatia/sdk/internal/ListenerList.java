package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners of one kind. add allows the same listener twice, register only once, remove drops one
 * and clear drops every entry of the listener.
 */
public abstract class ListenerList<T> {

    private final List<T> items = new ArrayList<>();

    public synchronized void add(T listener) {
        if (listener != null) {
            items.add(listener);
        }
    }

    public synchronized void register(T listener) {
        if (listener != null && !items.contains(listener)) {
            items.add(listener);
        }
    }

    public synchronized void remove(T listener) {
        items.remove(listener);
    }

    public synchronized void clear(T listener) {
        while (items.remove(listener)) {
            // every entry
        }
    }

    /** An event that found no listener of its kind is logged, not thrown. */
    public static void reportMissing(String message) {
        SdkLog.log(android.util.Log.WARN, message);
    }

    /** A copy, so a listener may remove itself while an event is delivered. */
    public synchronized List<T> listeners() {
        return new ArrayList<>(items);
    }
}
