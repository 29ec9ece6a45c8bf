/*
 * Passes a decoded string to ProcessRunner.runCommand and reports through the callback whether any
 * string it returns contains a decoded marker. check builds both strings with decode. decode turns
 * each input char into a long through a Method looked up by reflection, cached in
 * ReflectionCache.methodCache under a fixed integer key, and masked with a value derived from
 * xorKey. decodeName supplies the method name for one of those lookups from keyBytes, which
 * initKeys sets once in the static initializer. The counter fields are static and are updated as
 * decode and check run. Failures inside the reflected calls are passed out unwrapped through
 * rethrow.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import app.guard.StringLookup;

public final class NameListCheck
implements SecurityCheck {
    /**
     * Filled by initKeys in the static initializer. decodeName reads the reference, but with the
     * arguments decode passes it never indexes into the array.
     */
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int checkCounterA;
    private static int checkCounterB;
    /**
     * Combined with a fixed constant in decode to form the mask applied to each decoded value.
     */
    private static long xorKey;

    static {
        initKeys();
        decodeCounterA = 0;
        decodeCounterB = 1;
        checkCounterA = 0;
        checkCounterB = 1;
        xorKey = -5911641579697164156L;
    }

    // Decodes the chars of encoded with key into result[0] through reflected helpers.
    private static void decode(String encoded, int key, Object[] result) {
        // Any Throwable, including checked ones from reflection, ends in rethrow. Callers
        // therefore see the original exception without it being declared.
        try {
            Object source;
            if (encoded != null) {
                int counter = decodeCounterA + 125;
                decodeCounterB = counter % 128;
                int parity = counter % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // A null input is cast unchanged, so chars.length below throws a NullPointerException,
            // which rethrow passes on.
            char[] chars = (char[]) source;
            // state carries the key and the current index into every reflected call.
            KeyedCharDecodeState state = new KeyedCharDecodeState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            // The loop never changes state.index itself. It moves on only because the reflected
            // call in the second step receives state.
            while (true) {
                int index = state.index;
                if (index < chars.length) {
                    char encodedChar = chars[index];
                    Map methodCache;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        // Each Method is resolved once and stored under its integer key. The map
                        // is a static field of ReflectionCache, so the entry persists for later
                        // chars and later calls.
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-783699851);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(View.resolveSize(0, 0) + 210,
                                    (char) Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52))
                                    .getMethod(StringLookup.lookup(4370), int.class, Object.class, Object.class);
                            methodCache.put(-783699851, method);
                        }
                        // The first helper maps the char code, together with state, to a long.
                        // invoke boxes the return value, hence the Long cast.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // The two XORs fold into one mask, xorKey ^ 0xd97cc69f19d80b05, which is
                    // applied to every char.
                    decoded[index] = mixed ^ (xorKey ^ 0xd97cc69f19d80b05L);
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(1190216326);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 1380, (char) KeyEvent.getDeadChar(0, 0), Color.argb(0, 0, 0, 0) + 44);
                            byte size = (byte) 0;
                            byte base = (byte) size;
                            Object[] name = new Object[1];
                            // With size and base 0 and start -1, decodeName builds a one-byte name
                            // and does not read keyBytes.
                            decodeName(size, base, (byte) (base - 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1190216326, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int nextCounter = decodeCounterB + 107;
                    decodeCounterA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // The second pass narrows each decoded long to a char, keeping its low 16 bits. It
                // resets state.index to 0 first, so the same advancing helper can step through
                // again.
                char[] output = new char[length];
                state.index = 0;
                while (true) {
                    int charIndex = state.index;
                    if (charIndex >= chars.length) {
                        result[0] = new String(output);
                        return;
                    }
                    output[charIndex] = (char) (int) decoded[charIndex];
                    try {
                        Object[] args = {state, state};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1190216326);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class target = (Class) ReflectionCache.resolveClass((packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1380,
                                    (char) TextUtils.getCapsMode("", 0, 0),
                                    44 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte size = (byte) 0;
                            byte base = (byte) size;
                            Object[] name = new Object[1];
                            decodeName(size, base, (byte) (base - 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1190216326, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                }
                break;
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
            // thrown when present. Otherwise the lookup or invoke failure itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from keyBytes into result[0].
    private static void decodeName(byte size, byte base, byte start, Object[] result) {
        // last is the final output index, so the name has last + 1 bytes. position starts at start
        // + 4 and moves one step for each further byte.
        int last = size * 4;
        int position = start + 4;
        // The first byte is 102 - base * 4, and each later byte adds key[position] to the previous
        // one.
        int value = 102 - base * 4;
        byte[] key = keyBytes;
        byte[] output = new byte[last + 1];
        int index;
        if (key == null) {
            index = 0;
            value = last + position;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            // When last is 0, the loop ends after the first byte, before any read of key.
            if (index == last) {
                // This String constructor gives each char a high byte of 0 and uses the output
                // byte as its low byte.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            index++;
            value = key[position] + value;
        }
    }

    /**
     * Sets the key table and seed. The static initializer calls this after the field initializers
     * have run, so these values are the ones in effect.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 207;
    }

    // Reports whether any listed name contains the decoded marker.
    @Override
    public final void check(CheckCallback callback) {
        int counter = checkCounterA + 11;
        checkCounterB = counter % 128;
        int parity = counter % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device is running, so the sign term is 1 and the key
        // is 38047.
        int queryKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38046;
        String[] query = new String[1];
        Object[] result = new Object[1];
        decode("",
                queryKey, result);
        query[0] = ((String) result[0]).intern();
        // One command string is passed, and each string returned is tested in turn.
        Iterator<String> iterator = ProcessRunner.runCommand(query).iterator();
        String name;
        Object[] markerResult;
        // The marker is decoded again for each returned string, with a key of 30259 while
        // elapsedRealtimeNanos is positive.
        do {
            if (!iterator.hasNext()) {
                // Reached when there are no returned strings or none contains the marker; the
                // result is 0.
                callback.onResult(0);
                return;
            }
            name = iterator.next();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int markerKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30258;
            markerResult = new Object[1];
            decode("",
                    markerKey, markerResult);
        } while (!name.contains(((String) markerResult[0]).intern()));
        // checkCounterA is never written in this class and stays 0, so nextCounter is 107. That is
        // odd, so a match reports 1.
        int nextCounter = checkCounterA + 107;
        checkCounterB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            callback.onResult(0);
            return;
        }
        callback.onResult(1);
    }

    /**
     * Casting to the type parameter T lets any Throwable, checked or not, be thrown without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
