// Stand-in for the obfuscation runtime's second hidden-name class loader (class from an index, a key and a
// length, with a method cache). The table is absent and stays undecoded: the name is made from the index
// alone (as ReflectionCache makes it), so no real class is found and the caller's lookup fails at run time.
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionLoader {
    public static final Map<Object, Object> cache = new HashMap<>();

    private ReflectionLoader() {
    }

    public static Object loadClass(int index, char key, int length) {
        return ReflectionCache.loadClass(index, key, length);
    }
}
