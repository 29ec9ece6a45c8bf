// Stand-in for the hardening runtime's hidden-name class loader (the obfuscation runtime; its name
// table is absent and stays undecoded). The class name is made from the index alone, as StringLookup
// makes its strings, so it never names a real class: the lookup fails as a missing class does, and
// the callers' own error paths take over.
package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassResolver {
    /** The methods the callers found once, by their own keys. */
    public static final Map<Object, Object> methodCache = new ConcurrentHashMap<>();

    private ClassResolver() {
    }

    public static Object loadClass(int index, char key, int length) throws ClassNotFoundException {
        return Class.forName("s" + index);
    }

    public static Object resolveClass(int index, char key, int length) throws ClassNotFoundException {
        return loadClass(index, key, length);
    }

    public static Object resolve(int index, char key, int length) throws ClassNotFoundException {
        return loadClass(index, key, length);
    }
}
