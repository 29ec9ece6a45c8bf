/*
 * Runs an environment check by reflectively calling a static method that takes a Context, then
 * reports the outcome through CheckCallback as 1 for a nonzero result or 0 for zero. The class
 * comes from ReflectionCache.loadClass, and its method name comes from decodeString. The resolved
 * Method is stored in ReflectionCache.cache under a fixed integer key, so later checks reuse it.
 * Failures from the reflective call are unwrapped to their cause and rethrown unchecked.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class SecurityChecker implements SecurityCheck {
    private final Context context;
    /**
     * Read by check to pick a branch; the static initializer leaves it at 0.
     */
    private static int seed = 0;
    /**
     * Written by check but not read in this class.
     */
    private static int counter = 1;
    private static byte[] encodedBytes = null;
    private static int decodeKey = 0;

    static {
        // Fills the byte table before anything can call decodeString, then resets both counters.
        initEncodedBytes();
        seed = 0;
        counter = 1;
    }

    public SecurityChecker(Context context) {
        this.context = context;
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        decodeKey = 43;
    }

    // Builds a method name from the encoded byte table and stores it in objArr[0].
    private static void decodeString(short j, byte b, int i, Object[] objArr) {
        int key = (i * 3) + 65;
        byte[] encodedBytes = SecurityChecker.encodedBytes;
        int length = b * 4;
        // With all-zero arguments, key is 65, length is 0 and offset is 3, so the output has 14
        // bytes.
        int offset = 3 - j * 2;
        byte[] decodedBytes = new byte[14 - length];
        int lastIndex = 13 - length;
        int decodedIndex;
        if (encodedBytes == null) {
            decodedIndex = 0;
            // When there is no table, the key is shifted by 6 minus the starting offset.
            key = key + -offset + 6;
        } else {
            decodedIndex = 0;
        }
        while (true) {
            offset++;
            decodedBytes[decodedIndex] = (byte) key;
            int nextIndex = decodedIndex + 1;
            if (decodedIndex == lastIndex) {
                // The two-argument String constructor puts each byte in the low half of a char,
                // with a zero high half.
                objArr[0] = new String(decodedBytes, 0);
                return;
            }
            // The offset is incremented before each read, so with all-zero arguments the loop
            // reads table entries 4 through 16 for output bytes 1 through 13.
            byte encoded = encodedBytes[offset];
            decodedIndex = nextIndex;
            key = key + -encoded + 6;
        }
    }

    @Override
    public final void check(CheckCallback resultHandler) {
        try {
            // With seed at 0, i is 3 and parity is 1, so the parity test falls through to the
            // second lookup block.
            int i = seed + 3;
            counter = i % 128;
            int parity = i % 2;
            String lookup = StringLookup.lookup(2312);
            Throwable failure;
            invocation:
            {
                if (parity == 0) {
                    try {
                        Object[] objArr = {this.context};
                        Map map = ReflectionCache.cache;
                        Object obj = map.get(-1544944592);
                        // Resolve the reflective check method once and cache it.
                        if (obj == null) {
                            int classId = 606 - TextUtils.indexOf(lookup, lookup, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 24232),
                                    52 - TextUtils.indexOf(lookup, '0', 0));
                            Object[] objArr2 = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 0, objArr2);
                            // getMethod only finds a public method whose single parameter is a
                            // Context.
                            obj = cls.getMethod((String) objArr2[0], Context.class);
                            // Both branches use the same cache key, so a Method resolved in either
                            // branch serves the other.
                            map.put(-1544944592, obj);
                        }
                        ((Integer) ((Method) obj).invoke(null, objArr)).intValue();
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    throw null;
                }
                int result;
                try {
                    Object[] objArr3 = {this.context};
                    Map map2 = ReflectionCache.cache;
                    Object obj2 = map2.get(-1544944592);
                    if (obj2 == null) {
                        // The tap timeout is shifted right by 16, so any timeout below 65536 adds
                        // 0 and classId is 606.
                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 606;
                        float value = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                (char) (24232 - (value > 0.0f ? 1 : value == 0.0f ? 0 : -1)),
                                TextUtils.getCapsMode(lookup, 0, 0) + 53);
                        Object[] objArr4 = new Object[1];
                        decodeString((byte) 0, (byte) 0, (byte) 0, objArr4);
                        obj2 = cls.getMethod((String) objArr4[0], Context.class);
                        map2.put(-1544944592, obj2);
                    }
                    // A null receiver works because the target is looked up as a static method.
                    result = (Integer) ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable e) {
                    failure = e;
                    break invocation;
                }
                if (result != 0) {
                    int i2 = seed + 67;
                    counter = i2 % 128;
                    int unusedParity = i2 % 2;
                    resultHandler.onResult(1);
                    return;
                }
                resultHandler.onResult(0);
                return;
            }
            // Unwrap reflective failures to surface the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                // For an InvocationTargetException, the cause is the exception that the invoked
                // method itself threw.
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // This catch also receives the unwrapped cause and passes it on unchanged, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause, and the
     * return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
