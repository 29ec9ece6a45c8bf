/*
 * Reports through the callback whether Build.TAGS contains a marker string that decode builds from
 * encodedChars. decode takes a span of encodedChars and, for each char, chains two helper Methods
 * looked up by reflection and cached in ReflectionCache.methodCache. The first maps the char to a
 * long; the second mixes that long with its position, xorKey and the key char. A third helper,
 * whose name comes from StringLookup, is called with the decode state after each char. decodeName
 * supplies the names of the first two helpers from keyBytes and keySeed, which initKeys sets once
 * in the static initializer. check chooses between two sets of key, length and offset by the
 * parity of a counter.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class TestKeysCheck
implements SecurityCheck {
    /**
     * Read only by decodeName. With the arguments decode passes, the name has one byte and the
     * table is not indexed.
     */
    private static byte[] keyBytes = null;
    /**
     * Set to 113 by initKeys. decode passes keySeed & 7, which is 1, as a decodeName argument.
     */
    private static int keySeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int checkCounterA;
    private static int checkCounterB;
    /**
     * Source text for decode, which reads length chars starting at offset.
     */
    private static char[] encodedChars;
    private static long xorKey;

    static {
        // keySeed must be cleared before initKeys runs. In the opposite order, the 0 would
        // overwrite 113 and change the name decodeName builds.
        keySeed = 0;
        initKeys();
        decodeCounterA = 0;
        decodeCounterB = 1;
        checkCounterA = 0;
        checkCounterB = 1;
        encodedChars = new char[]{};
        xorKey = -9077907305498673462L;
    }

    // Decodes length chars of encodedChars from offset into result[0] through reflected helpers.
    private static void decode(char key, int length, int offset, Object[] result) {
        try {
            // state.index is the position shared with the advancing helper. Both loops read it but
            // never increment it themselves.
            CharDecodeState state = new CharDecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                // Looked up on every pass, before the bounds test. It names the helper that moves
                // state forward.
                String advanceName = StringLookup.lookup(3667);
                if (index < length) {
                    int counter = decodeCounterA + 29;
                    decodeCounterB = counter % 128;
                    int parity = counter % 2;
                    // offset shifts the window into encodedChars, so offset + length must stay
                    // within the array.
                    char encoded = encodedChars[offset + index];
                    Map methodCache;
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1915354965);
                        if (method == null) {
                            int classId = Color.argb(0, 0, 0, 0) + 606;
                            char classKey = (char) (24232 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class target = (Class) ReflectionCache.resolveClass(classId, classKey,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 53);
                            // base comes from keySeed, nameLength is 0 and start is -1, so
                            // decodeName yields a one-byte name. That byte depends on base, so a
                            // different keySeed changes which method is looked up.
                            byte base = (byte) (keySeed & 7);
                            byte nameLength = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeName(base, nameLength, (byte) (nameLength - 1), name);
                            method = target.getMethod((String) name[0], int.class);
                            methodCache.put(-1915354965, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // Second stage: the char's long, its index, xorKey and key go to a
                    // four-argument helper whose result is the decoded value.
                    long position = state.index;
                    long keyValue = xorKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = methodCache.get(-41305963);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.resolveClass(3038
                                    - ExpandableListView.getPackedPositionChild(0L), (char) (63275 - Color.blue(0)),
                                    37 - ExpandableListView.getPackedPositionType(0L));
                            byte base = (byte) 0;
                            byte nameLength = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, nameLength, (byte) (nameLength - 1), name);
                            String methodName = (String) name[0];
                            // getMethod needs the exact signature (long, long, long, int), which
                            // invoke then satisfies by unboxing the boxed arguments.
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
                            methodCache.put(-41305963, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // Kept as a long here and narrowed to a char only in the second pass.
                    decoded[index] = value;
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-376753282);
                        if (method == null) {
                            int classId = View.resolveSizeAndState(0, 0, 0) + 210;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.resolveClass(classId,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    52 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod(advanceName, Object.class, Object.class);
                            methodCache.put(-376753282, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    int nextCounter = decodeCounterA + 109;
                    decodeCounterB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // The second pass copies the low 16 bits of each decoded long into a char. It
                // resets state.index so the same advancing helper can walk the array again.
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    int charIndex = state.index;
                    if (charIndex >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    chars[charIndex] = (char) (int) decoded[charIndex];
                    try {
                        Object[] args = {state, state};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-376753282);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0)
                                    + 210, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    Color.alpha(0) + 52)).getMethod(advanceName, Object.class, Object.class);
                            methodCache.put(-376753282, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                }
                break;
            }
            // An InvocationTargetException from a helper is unwrapped to its cause. Lookup and
            // other failures are thrown as they are.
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
    private static void decodeName(short base, short length, short start, Object[] result) {
        // position starts at start + 4 and steps once per byte. output holds 1 - 2 * length bytes,
        // so only a length of 0 or below gives a valid array, and length 0 gives one byte.
        int position = start + 4;
        int doubledLength = length * 2;
        byte[] key = keyBytes;
        // The first byte is base * 2 + 117, and each later byte subtracts key[position] from the
        // previous one.
        int value = base * 2 + 117;
        byte[] output = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int index;
        if (key == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            output[index] = (byte) value;
            // last is 0 for length 0, so a one-byte name is returned before key is read.
            if (index == last) {
                // Each char takes 0 as its high byte and the output byte as its low byte.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value = -key[position] + value;
        }
    }

    /**
     * Called from the static initializer after keySeed is cleared.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 113;
    }

    // Reports 1 when Build.TAGS contains the decoded marker, otherwise 0.
    @Override
    public final void check(CheckCallback callback) {
        String tags = Build.TAGS;
        // A null TAGS skips both branches and reports 0.
        if (tags != null) {
            // checkCounterB is only read in this class and stays 1, so counter is 18. That is
            // even, so the second branch runs.
            int counter = checkCounterB + 17;
            checkCounterA = counter % 128;
            if (counter % 2 != 0) {
                char key = (char) (27732 / ImageFormat.getBitsPerPixel(1));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // This length is 44 shifted left by the sign of the scroll friction, which gives
                // 88 for a positive friction.
                int length = 44 << (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int offset = -1 - ExpandableListView.getPackedPositionChild(1L);
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                // contains compares characters, so interning the marker does not change the
                // result.
                if (tags.contains(((String) result[0]).intern())) {
                    callback.onResult(1);
                    return;
                }
            } else {
                char key = (char) (ImageFormat.getBitsPerPixel(0) + 11574);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A positive scroll friction makes the sign term 1 and the length 9. The offset is
                // -1 minus the child index that getPackedPositionChild returns for packed position
                // 0.
                int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
                int offset = -1 - ExpandableListView.getPackedPositionChild(0L);
                Object[] result = new Object[1];
                decode(key, length, offset, result);
                if (tags.contains(((String) result[0]).intern())) {
                    callback.onResult(1);
                    return;
                }
            }
        }
        // Reached when TAGS is null or lacks the marker.
        callback.onResult(0);
        int counter = checkCounterB + 105;
        checkCounterA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws any Throwable unchecked, so decode can pass helper exceptions out without declaring
     * them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
