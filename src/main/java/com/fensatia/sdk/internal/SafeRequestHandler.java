/*
 * Base class for request handlers. handle runs the subclass's process and turns any Throwable it
 * throws into an error log entry plus context.finish(5), so exceptions from process do not
 * propagate to the caller. The log text is rebuilt at run time by decode. decode walks a character
 * table from a given offset and passes each character through two methods found by reflection and
 * cached in ReflectionLoader.cache. It advances a shared Counter through a third such method. The
 * static initializer fills the tables through initNameTable and initCipher before its own decode
 * call, because decode and decodeName read them.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public abstract class SafeRequestHandler implements RequestHandler {
    /**
     * Byte table read by decodeName; initNameTable sets it, and it must run before any decodeName
     * call.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed;
    /**
     * Key passed into each character's mixing step in decode; set by initCipher.
     */
    private static long decodeKey;
    /**
     * Source characters for decode, which reads positions offset through offset + length - 1, so
     * the table must be at least that long.
     */
    private static char[] encodedChars;
    /**
     * This field and decodeParity, handleRound and handleParity are stepped by fixed amounts and
     * kept below 128 by the modulo.
     */
    private static int decodeRound;
    private static int decodeParity;
    private static int handleRound;
    private static int handleParity;
    /**
     * Text produced by the static initializer's decode call, stored interned.
     */
    private static final String decodedText;

    static {
        // nameSeed is reset here and then overwritten with 81 by initNameTable; decode later takes
        // nameSeed & 7, which is 1 for 81.
        nameSeed = 0;
        initNameTable();
        decodeRound = 0;
        decodeParity = 1;
        handleRound = 0;
        handleParity = 1;
        // initCipher must run before the decode call below, because decode reads encodedChars and
        // decodeKey.
        initCipher();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The seed is 9778 plus the sign of the timeout (-1, 0 or 1), so it lies between 9777 and
        // 9779.
        char seed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9778);
        // For any maximum key code below 65536, the shift by 16 gives 0 and the length is 93.
        int length = 93 - (KeyEvent.getMaxKeyCode() >> 16);
        // The offset is the thread id shifted right by 22 bits, which is 0 for any id below
        // 4194304.
        int offset = android.os.Process.myTid() >> 22;
        Object[] result = new Object[1];
        decode(seed, length, offset, result);
        decodedText = ((String) result[0]).intern();
        int next = handleRound + 5;
        handleParity = next % 128;
        int parity = next % 2;
    }

    public static void initCipher() {
        encodedChars = new char[]{};
        decodeKey = 2806142510978445775L;
    }

    // Rebuilds a string of the given length from the character table, starting at offset; result[0] receives it.
    private static void decode(char key, int length, int offset, Object[] result) {
        // Any Throwable from the loops, including checked ones from reflection, goes through
        // rethrow, so it propagates without a throws clause.
        try {
            // The Counter is handed twice, as (counter, counter), to the reflective increment
            // method; the loops never change counter.index themselves and rely on that call to
            // advance it.
            Counter counter = new Counter();
            // The first pass stores one mixed long per position; the second pass narrows each one
            // to a char.
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                int current = counter.index;
                String methodName = StringLookup.get(1086);
                // Once the first pass has covered all length positions, the second pass turns the
                // stored longs into chars.
                if (current >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        int charIndex = counter.index;
                        if (charIndex >= length) {
                            String text = new String(chars);
                            int next = decodeRound + 85;
                            decodeParity = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                            result[0] = text;
                            return;
                        }
                        int next = decodeParity + 23;
                        decodeRound = next % 128;
                        if (next % 2 != 0) {
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = {counter, counter};
                                // Method objects are stored in ReflectionLoader.cache under fixed
                                // integer keys, so the class lookup and getMethod run only while a
                                // key is still missing.
                                Map cache = ReflectionLoader.cache;
                                Object method = cache.get(-376753282);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass(210
                                            - Drawable.resolveOpacity(0, 0), (char) Gravity.getAbsoluteGravity(0, 0),
                                            52 - TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod(methodName, Object.class, Object.class);
                                    cache.put(-376753282, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        // (char)(int) keeps only the low 16 bits of each mixed value.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = {counter, counter};
                            Map cache = ReflectionLoader.cache;
                            Object method = cache.get(-376753282);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionLoader.loadClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 209, (char) Color.argb(0, 0, 0, 0),
                                        52 - KeyEvent.getDeadChar(0, 0))).getMethod(methodName, Object.class, Object.class);
                                cache.put(-376753282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // Reads the source character; offset plus the current position must stay inside
                // encodedChars.
                char encoded = encodedChars[offset + current];
                Map cache;
                long value;
                try {
                    // The first reflective step turns the character code into a long.
                    Object[] args = {(int) encoded};
                    cache = ReflectionLoader.cache;
                    Object method = cache.get(-1915354965);
                    if (method == null) {
                        Class type = (Class) ReflectionLoader.loadClass(605
                                - ImageFormat.getBitsPerPixel(0), (char) (24231 - TextUtils.indexOf("", '0', 0)),
                                ExpandableListView.getPackedPositionType(0L) + 53);
                        // With start, count and size all 0, decodeName yields a one-byte name
                        // without reading its table.
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) count, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(-1915354965, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The second step mixes that long with the position, decodeKey and the key char;
                // the argument order matches the (long, long, long, int) signature looked up
                // below.
                long currentIndex = counter.index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = currentIndex;
                    args[0] = value;
                    Object method = cache.get(-41305963);
                    if (method == null) {
                        Class type = (Class) ReflectionLoader.loadClass(3039
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (63274 - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", "") + 37);
                        // nameSeed & 7 keeps the low three bits; with nameSeed at 81 this is 1,
                        // and count becomes 0.
                        byte start = (byte) (nameSeed & 7);
                        byte count = (byte) (start - 1);
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) count, name);
                        String decodedName = (String) name[0];
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = type.getMethod(decodedName, types);
                        cache.put(-41305963, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[current] = mixed;
                try {
                    Object[] args = {counter, counter};
                    Object method = cache.get(-376753282);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass((android.os.Process.myTid() >> 22)
                                + 210, (char) Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52))
                                .getMethod(methodName, Object.class, Object.class);
                        cache.put(-376753282, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful increment moves on to the next position; only a failure falls
                    // through to break.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown instead of the wrapper whenever one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short name from the byte table into result[0].
    private static void decodeName(int start, short index, short size, Object[] result) {
        // value starts at 119 - 2*start and position at 3 - 4*index; each later byte is the
        // previous value minus table[position].
        int value = 119 - start * 2;
        int position = 3 - index * 4;
        int doubled = size * 2;
        byte[] table = nameBytes;
        // The output holds 1 - 2*size bytes, and the loop stops after writing index -2*size, so
        // size must be 0 or negative. With size 0 there is one byte, written before any table
        // read.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int count;
        // With a null table the start value is negated and offset by position; initNameTable sets
        // the table to a non-null array.
        if (table == null) {
            value = -value + position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                // new String(bytes, 0) uses the high-byte constructor, so each char is the byte's
                // value with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            count++;
            value = -delta + value;
            position++;
        }
    }

    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 81;
    }

    /**
     * Subclasses do their work here; handle catches any Throwable it throws.
     */
    public abstract void process(HandlerContext context) throws Throwable;

    @Override
    public final void handle(HandlerContext context) {
        int next = handleParity + 113;
        handleRound = next % 128;
        int parity = next % 2;
        try {
            process(context);
        } catch (Throwable e) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The seed is 9780 minus the sign of elapsedRealtimeNanos; the length is 93 plus
            // normalizeMetaState(0), and the offset is makeMeasureSpec(0, 0).
            char seed = (char) (9780 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int length = KeyEvent.normalizeMetaState(0) + 93;
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] result = new Object[1];
            decode(seed, length, offset, result);
            SdkLog.log(android.util.Log.ERROR, ((String) result[0]).intern());
            // finish(5) runs only on this failure path; the success path does not call finish
            // here.
            context.finish(5);
            return;
        }
        int after = handleRound + 81;
        handleParity = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
