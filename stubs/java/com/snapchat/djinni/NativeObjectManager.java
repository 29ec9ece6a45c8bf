/* Stand-in for the djinni support library (built from the djinni sources, no artifact): keeps the
 * native handle of each proxy; with no native engine there is nothing to free. */
package com.snapchat.djinni;

import java.util.Map;
import java.util.WeakHashMap;

public final class NativeObjectManager {
    private static final Map<Object, Long> HANDLES = new WeakHashMap<>();

    private NativeObjectManager() {
    }

    public static synchronized void register(Object proxy, long nativeRef) {
        HANDLES.put(proxy, nativeRef);
    }
}
