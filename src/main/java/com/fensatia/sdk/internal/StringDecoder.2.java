/*
 * Runs an integrity check that compares five name/value pairs with values looked up at runtime,
 * and reports 0 when all of them match or 1 at the first mismatch. run builds the expected map by
 * passing keys computed from platform values through decodeString. decodeString transforms each
 * character through reflectively loaded methods that share one DecodeState. resolve then queries
 * each name through OutputReader and falls back to the expected value when the lookup yields
 * nothing. The static counters are rewritten on every call and choose branches by their parity,
 * and initKey sets the key state from the static initializer before any method runs.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.guard.StringLookup;

public final class StringDecoder implements IntegrityCheck {

    /**
     * Key bytes read by buildString. initKey sets this to an empty array.
     */
    private static byte[] decodeKey = null;
    private static int decodeOffset = 0;
    /**
     * Counters kept mod 128 and rewritten by decodeString, resolve and run. The parity of each
     * updated value selects which branch runs next.
     */
    private static int indexA;
    private static int indexB;
    private static int callIndex;
    private static int callNextIndex;
    /**
     * XORed with a second fixed constant in decodeString to unmask each transformed character.
     */
    private static long mask;

    static {
        // Runs before the counters are set, so the key state exists before any decode call in this
        // class.
        initKey();
        indexA = 0;
        indexB = 1;
        callIndex = 0;
        callNextIndex = 1;
        mask = -4813067697194008468L;
    }

    /**
     * Decodes olds with starting key delta and stores the text in retVal_merged[0]. The first pass
     * turns each character into a long through a cached method that takes the character and the
     * shared DecodeState, then unmasks it. The second pass narrows each long to a char. After each
     * character both passes call a second cached method with the state twice. That call must
     * advance keyvar.index, since nothing else in either loop does. Any failure is unwrapped to
     * its cause and rethrown unchecked.
     */
    private static void decodeString(String olds, int delta, Object[] retVal_merged) {
        try {
            // The parity of counter picks one of two branches, and indexA keeps counter mod 128.
            // For example, indexB = 1 gives counter 92, indexA 92, and the even branch.
            int counter = indexB + 91;
            indexA = counter % 128;
            Object source;
            if (counter % 2 != 0) {
                int trap = 69 / 0;
                // A null olds leaves ch null, so ch.length throws NullPointerException, which the
                // outer catch rethrows.
                if (olds == null) {
                    source = olds;
                } else {
                    source = olds.toCharArray();
                }
            } else if (olds == null) {
                source = olds;
            } else {
                source = olds.toCharArray();
            }
            char[] ch = (char[]) source;
            DecodeState keyvar = new DecodeState();
            keyvar.key = delta;
            int length = ch.length;
            // Holds the unmasked value of every character between the first and second pass.
            long[] chars = new long[length];
            keyvar.index = 0;
            int step = indexA + 105;
            indexB = step % 128;
            int stepParity = step % 2;
            Throwable th;
            while (true) {
                int index = keyvar.index;
                if (index >= ch.length) {
                    char[] carray2 = new char[length];
                    keyvar.index = 0;
                    while (true) {
                        int index2 = keyvar.index;
                        if (index2 >= ch.length) {
                            String string = new String(carray2);
                            int done = indexB + 27;
                            indexA = done % 128;
                            int doneParity = done % 2;
                            retVal_merged[0] = string;
                            return;
                        }
                        carray2[index2] = (char) (int) chars[index2];
                        try {
                            Object[] carray2_var = {keyvar, keyvar};
                            // Methods are cached in ReflectionCache.methods under integer ids, so
                            // each is looked up once. Id 1190216326 is shared with the first pass.
                            Map methodCache = ReflectionCache.methods;
                            Object method2 = methodCache.get(1190216326);
                            if (method2 == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // With a positive scroll friction the class id comes to 1380, the
                                // same id the first pass computes for this method.
                                Class cls = (Class) ReflectionCache.loadClass(1381
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                // buildString with all-zero arguments produces the name of the
                                // method to look up.
                                buildString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method2 = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1190216326, method2);
                            }
                            ((Method) method2).invoke(null, carray2_var);
                        } catch (Throwable th2) {
                            th = th2;
                            break;
                        }
                    }
                    break;
                }
                char current = ch[index];
                Map methodCache;
                long decoded;
                try {
                    Object[] theObjectArray = new Object[3];
                    theObjectArray[2] = keyvar;
                    theObjectArray[1] = keyvar;
                    theObjectArray[0] = (int) current;
                    methodCache = ReflectionCache.methods;
                    Object method = methodCache.get(-783699851);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 210, (char) TextUtils.getOffsetAfter(StringLookup.get(3273), 0), 52 - View.MeasureSpec.getMode(0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        methodCache.put(-783699851, method);
                    }
                    // The result is cast to Long, so the looked-up method must return a boxed
                    // long.
                    decoded = (Long) ((Method) method).invoke(null, theObjectArray);
                } catch (Throwable th2) {
                    th = th2;
                    break;
                }
                // Both constants are fixed, so every character is XORed with the same combined
                // mask.
                chars[index] = decoded ^ (mask ^ 0xd97cc69f19d80b05L);
                try {
                    Object[] object3 = {keyvar, keyvar};
                    Object method = methodCache.get(1190216326);
                    if (method == null) {
                        int classId = 1380 - Color.green(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                45 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        buildString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(1190216326, method);
                    }
                    ((Method) method).invoke(null, object3);
                    // Moves on to the next character. The break below is reached only after a
                    // caught Throwable.
                    continue;
                } catch (Throwable th2) {
                    th = th2;
                }
                break;
            }
            // Method.invoke wraps a failure in InvocationTargetException, so the underlying cause
            // is thrown when one is present.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes length * 2 + 1 bytes. It starts from initByte and stores the running value after each
     * subtraction of the next decodeKey byte from position i. The String(byte[], int) constructor
     * widens each byte to a char with a zero high byte. With length 0 only the first byte is
     * written and no key byte is read.
     */
    private static void buildString(int length, byte offset, short keyStart, Object[] retVal_merged) {
        int size = length * 2;
        int initByte = keyStart * 2 + 102;
        byte[] key = decodeKey;
        int i = 4 - offset * 2;
        byte[] chars = new byte[size + 1];
        int index = -1;
        if (key == null) {
            initByte = i + -size;
            index = -1;
            i++;
        }
        while (true) {
            index++;
            chars[index] = (byte) initByte;
            if (index == size) {
                String string = new String(chars, 0);
                retVal_merged[0] = string;
                return;
            }
            initByte += -key[i];
            i++;
        }
    }

    /**
     * Queries OutputReader.readLines with a decoded string first and varName second, and returns
     * the first output line. The even branch passes a four-slot array whose last two slots stay
     * null, and the odd branch passes a two-slot array.
     */
    private static String resolve(String varName, String valDefault) {
        int counter = callIndex + 97;
        callNextIndex = counter % 128;
        ArrayList<String> lines;
        String value;
        if (counter % 2 == 0) {
            String[] query = new String[4];
            int key = (ViewConfiguration.getMaximumDrawingCacheSize() << 61) + 25562;
            Object[] decoded = new Object[1];
            decodeString("",
                    key, decoded);
            query[0] = ((String) decoded[0]).intern();
            query[1] = varName;
            lines = OutputReader.readLines(query);
            if (!lines.isEmpty()) {
                value = lines.get(0);
            } else {
                value = "";
            }
        } else {
            int key = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1319;
            String[] query = new String[2];
            Object[] decoded = new Object[1];
            decodeString("",
                    key, decoded);
            query[0] = ((String) decoded[0]).intern();
            query[1] = varName;
            lines = OutputReader.readLines(query);
            if (!lines.isEmpty()) {
                value = lines.get(0);
            } else {
                value = "";
            }
        }
        // An empty lookup falls back to valDefault. Because run passes the expected value as the
        // default, a missing value counts as a match.
        if (value.isEmpty()) {
            int next = callIndex + 77;
            callNextIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return valDefault;
        }
        return value;
    }

    /**
     * Sets the key to empty and decodeOffset to 98. It is public, so any caller can reset this
     * state.
     */
    public static void initKey() {
        decodeKey = new byte[]{};
        decodeOffset = 98;
    }

    // Reports 1 as soon as a looked-up value differs from its expected value, otherwise 0.
    @Override
    public final void run(CheckListener key_var) {
        // A duplicate decoded name would overwrite the earlier pair and leave fewer than five
        // checks.
        Map map = new HashMap<>(5);
        // lastIndexOf over an empty range returns -1, so nameKey is 307 and valueKey is 59629.
        int nameKey = TextUtils.lastIndexOf("", '0', 0, 0) + 308;
        Object[] nameOut = new Object[1];
        decodeString("", nameKey, nameOut);
        String name = ((String) nameOut[0]).intern();
        int valueKey = 59628 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] valueOut = new Object[1];
        decodeString("", valueKey, valueOut);
        map.put(name, ((String) valueOut[0]).intern());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int nameKey2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21268;
        Object[] nameOut2 = new Object[1];
        decodeString("", nameKey2, nameOut2);
        String name2 = ((String) nameOut2[0]).intern();
        int valueKey2 = (ViewConfiguration.getScrollBarSize() >> 8) + 18539;
        Object[] valueOut2 = new Object[1];
        decodeString("", valueKey2, valueOut2);
        map.put(name2, ((String) valueOut2[0]).intern());
        int nameKey3 = 5622 - ImageFormat.getBitsPerPixel(0);
        Object[] nameOut3 = new Object[1];
        decodeString("", nameKey3, nameOut3);
        String name3 = ((String) nameOut3[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int valueKey3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12898;
        Object[] valueOut3 = new Object[1];
        decodeString("", valueKey3, valueOut3);
        map.put(name3, ((String) valueOut3[0]).intern());
        int nameKey4 = 56149 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] nameOut4 = new Object[1];
        decodeString("", nameKey4, nameOut4);
        String name4 = ((String) nameOut4[0]).intern();
        int valueKey4 = 59629 - ExpandableListView.getPackedPositionType(0L);
        Object[] valueOut4 = new Object[1];
        decodeString("", valueKey4, valueOut4);
        map.put(name4, ((String) valueOut4[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int nameKey5 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8608;
        Object[] nameOut5 = new Object[1];
        decodeString("", nameKey5, nameOut5);
        String name5 = ((String) nameOut5[0]).intern();
        // getPackedPositionGroup(0L) is 0, so this value key is 18539.
        int valueKey5 = ExpandableListView.getPackedPositionGroup(0L) + 18539;
        Object[] valueOut5 = new Object[1];
        decodeString("", valueKey5, valueOut5);
        map.put(name5, ((String) valueOut5[0]).intern());
        // HashMap iteration order does not follow insertion order, so the pairs are checked in
        // hash order.
        Iterator iteratorO = map.keySet().iterator();
        int counter = callIndex + 39;
        callNextIndex = counter % 128;
        while (true) {
            int parity = counter % 2;
            if (!iteratorO.hasNext()) {
                break;
            }
            // The parity of next, kept mod 128 in callIndex, picks the branch for each pair.
            int next = callNextIndex + 7;
            callIndex = next % 128;
            if (next % 2 != 0) {
                String str = (String) iteratorO.next();
                String strO = resolve(str, (String) map.get(str));
                ((String) map.get(str)).equals(strO);
                throw null;
            }
            String str = (String) iteratorO.next();
            String strO = resolve(str, (String) map.get(str));
            // The first mismatch reports 1 and returns at once, so the remaining pairs are not
            // queried.
            if (!((String) map.get(str)).equals(strO)) {
                key_var.onResult(1);
                return;
            }
            counter = callIndex + 31;
            callNextIndex = counter % 128;
        }
        // Reached only after every pair matched or fell back to its default.
        key_var.onResult(0);
        int done = callIndex + 45;
        callNextIndex = done % 128;
        int doneParity = done % 2;
    }

    /**
     * Throws any Throwable without declaring it, by an unchecked cast to the inferred type. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
