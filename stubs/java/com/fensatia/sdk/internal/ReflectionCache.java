// Stand-in for the obfuscation runtime's hidden-name class table (the real one decodes a class name from
// an index, a key and a length, loads the class and caches the methods found on it). The table is absent
// and stays undecoded: the name is made from the index alone, so no real class is found and the caller's
// lookup fails at run time. The method caches are plain maps keyed by the callers' method ids.
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    public static final Map<Object, Object> methodCache = new HashMap<>();
    public static final Map<Object, Object> cache = methodCache;
    public static final Map<Object, Object> methods = methodCache;

    private ReflectionCache() {
    }

    public static Object loadClass(int index, char key, int length) {
        String name = "c" + index;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new TypeNotPresentException(name, e);
        }
    }

    public static Object findClass(int index, char key, int length) {
        return loadClass(index, key, length);
    }

    public static Object classNamed(int index, char key, int length) {
        return loadClass(index, key, length);
    }

    public static Object resolveClass(int index, char key, int length) {
        return loadClass(index, key, length);
    }
}
