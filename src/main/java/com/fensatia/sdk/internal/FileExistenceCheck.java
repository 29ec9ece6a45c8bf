/*
 * Decodes six path strings from a char table and reports to the callback 1 if any of them exists
 * on the file system, or 0 if none does. decryptString turns each table char into a long through
 * two helper methods found by reflection, then narrows the longs back to chars. A third reflected
 * helper advances the shared index. All three methods are cached in ReflectionCache.methodCache
 * under fixed integer keys, and decodeBytes rebuilds some of their names from the byte table that
 * the static initializer installs. Static counter fields are rewritten on every pass and keep
 * their values between calls.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

/**
 * Holds only static state and has no constructor of its own, so every instance shares the counters
 * and tables below.
 */
public final class FileExistenceCheck implements SecurityCheck {
    /**
     * Set to 140 by initByteTable; no other shown code reads it.
     */
    private static int bytesSeed = 0;
    /**
     * Byte table that decodeBytes walks as a list of deltas; it is assigned by initByteTable when
     * the class initializes.
     */
    private static byte[] encodedBytes = null;
    /**
     * stateA and stateB alternate in decryptString: stateA = (stateB + 67) % 128 and stateB =
     * (stateA + 27) % 128, and the parity of stateB + 67 picks the indexing branch for each char.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * counterA and counterB are rewritten during the path loop in check, modulo 128, and their
     * values carry over to later calls.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Encoded char table; decryptString reads the slice starting at the offset it is given.
     */
    private static char[] chars = "".toCharArray();
    /**
     * Fixed seed passed as the third argument to the per-char decoding helper for every char of
     * every string.
     */
    private static long seed = -2059226175136935160L;

    static {
        // Runs before any decode, so decodeBytes sees the assigned table rather than null.
        initByteTable();
    }

    // Reports 1 to the listener if any of the decoded paths exists, otherwise 0.
    @Override
    public final void check(CheckCallback listener) {
        // Each key, length and offset below is a constant adjusted by a platform value, so the
        // arguments to decryptString are worked out at run time.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The key is 22893 minus the signum of the timeout, so it moves by one depending on
        // whether the timeout is negative, zero or positive.
        char key0 = (char) (22893 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int length0 = 24 - TextUtils.indexOf("", '0', 0);
        int offset0 = ViewConfiguration.getScrollBarSize() >> 8;
        String[] paths = new String[6];
        Object[] decoded0 = new Object[1];
        // decryptString hands back its string through the one-element array rather than a return
        // value.
        decryptString(key0, length0, offset0, decoded0);
        paths[0] = ((String) decoded0[0]).intern();
        char key1 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17785);
        int length1 = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // Color.red(0) is 0, so this offset is 25. With length1 = 19 (fling velocity below 65536),
        // path 1 reads chars 25..43 and path 2 starts right after, at 44.
        int offset1 = Color.red(0) + 25;
        Object[] decoded1 = new Object[1];
        decryptString(key1, length1, offset1, decoded1);
        paths[1] = ((String) decoded1[0]).intern();
        char key2 = (char) Color.argb(0, 0, 0, 0);
        int length2 = 32 - (android.os.Process.myTid() >> 22);
        int offset2 = 44 - Color.red(0);
        Object[] decoded2 = new Object[1];
        decryptString(key2, length2, offset2, decoded2);
        paths[2] = ((String) decoded2[0]).intern();
        char key3 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int length3 = (ViewConfiguration.getTouchSlop() >> 8) + 32;
        int offset3 = 76 - TextUtils.getCapsMode("", 0, 0);
        Object[] decoded3 = new Object[1];
        decryptString(key3, length3, offset3, decoded3);
        paths[3] = ((String) decoded3[0]).intern();
        char key4 = (char) KeyEvent.getDeadChar(0, 0);
        int length4 = View.resolveSize(0, 0) + 34;
        int offset4 = 107 - ImageFormat.getBitsPerPixel(0);
        Object[] decoded4 = new Object[1];
        decryptString(key4, length4, offset4, decoded4);
        paths[4] = ((String) decoded4[0]).intern();
        char key5 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length5 = TextUtils.getCapsMode("", 0, 0) + 31;
        int offset5 = 142 - KeyEvent.getDeadChar(0, 0);
        Object[] decoded5 = new Object[1];
        decryptString(key5, length5, offset5, decoded5);
        paths[5] = ((String) decoded5[0]).intern();
        // Tests the paths in order. The loop only ends by finding an existing path or by running
        // past all six.
        int i = 0;
        while (i < 6) {
            String path = paths[i];
            // A missing path just advances i and updates counterA, so the next path is tried.
            if (!new File(path).exists()) {
                i++;
                int state = counterB + 89;
                counterA = state % 128;
                int parity = state % 2;
                continue;
            }
            int state = counterA + 47;
            counterB = state % 128;
            int parity = state % 2;
            // The first path that exists reports 1, and the remaining paths are not checked.
            listener.onResult(1);
            int nextState = counterA + 5;
            counterB = nextState % 128;
            if (nextState % 2 == 0) {
                throw null;
            }
            return;
        }
        // Reached only when none of the six paths exists.
        listener.onResult(0);
    }

    // Decodes a string from the char table, mixing each char through reflectively resolved helpers.
    private static void decryptString(char key, int length, int offset, Object[] result) {
        // Every failure inside, including reflection errors, ends up at the outer catch and is
        // rethrown unchecked.
        try {
            // Index object shared with the reflected step helper. No line here increments it, so
            // both loops advance only through that helper.
            IndexHolder counter = new IndexHolder();
            // Phase one fills one long per output char; phase two narrows the longs into the
            // string.
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                int index = counter.index;
                // Step method name from StringLookup id 53, fetched again on every pass of the
                // loop.
                String stepMethodName = StringLookup.lookup(53);
                if (index < length) {
                    int state = stateB + 67;
                    stateA = state % 128;
                    // With stateB starting at 1: 1 + 67 = 68 is even, and stateB becomes (68 + 27)
                    // % 128 = 95. Because 67 and 27 are odd and 128 is even, an odd stateB always
                    // gives an even state here, so each char is read by the else branch at offset
                    // + index.
                    if (state % 2 != 0) {
                        // Indexes with a shift of the offset by the position instead of a sum.
                        char encoded = chars[offset << index];
                        Map methods;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            methods = ReflectionCache.methodCache;
                            // Resolved on the first cache miss and stored under this key, so later
                            // chars and later strings reuse the same Method.
                            Object method = methods.get(-1915354965);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // Class id is 607 minus the signum of the elapsed time.
                                int classId = 607 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24232);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helperClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                        54 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte start = (byte) 0;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeBytes(start, count, (byte) (count - 1), name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                methods.put(-1915354965, method);
                            }
                            // First helper maps the table char to a long.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // Position, seed and key are passed with the mixed value, so the same
                        // table char decodes differently at different positions or under different
                        // keys.
                        long position = counter.index;
                        long seedValue = FileExistenceCheck.seed;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            // Argument order must match the parameter types resolved below: three
                            // longs, then an int.
                            args[3] = (int) key;
                            args[2] = seedValue;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = methods.get(-41305963);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(3039
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (63275 - TextUtils.indexOf("", "")),
                                        TextUtils.getCapsMode("", 0, 0) + 37);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeBytes(start, count, (byte) count, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = helperClass.getMethod(methodName, parameterTypes);
                                methods.put(-41305963, method);
                            }
                            // Method.invoke unboxes the Long result; a helper that returns null
                            // would fail at this cast.
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // Stored by the index read at the top of this pass, before the step helper
                        // moves it.
                        decoded[index] = decodedValue;
                        try {
                            // Same holder passed twice; the helper is expected to move
                            // counter.index forward, otherwise this loop never ends.
                            Object[] args = {counter, counter};
                            Object method = methods.get(-376753282);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 210, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        Drawable.resolveOpacity(0, 0) + 52)).getMethod(stepMethodName, Object.class, Object.class);
                                methods.put(-376753282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    } else {
                        // Sequential read: char i of the string comes from chars[offset + i].
                        char encoded = chars[offset + index];
                        Map methods;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            methods = ReflectionCache.methodCache;
                            Object method = methods.get(-1915354965);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 606, (char) (24232 - ExpandableListView.getPackedPositionGroup(0L)),
                                        52 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte start = (byte) 0;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeBytes(start, count, (byte) (count - 1), name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                methods.put(-1915354965, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long position = counter.index;
                        long seedValue = FileExistenceCheck.seed;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seedValue;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = methods.get(-41305963);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(3038
                                        - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (63275 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeBytes(start, count, (byte) count, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = helperClass.getMethod(methodName, parameterTypes);
                                methods.put(-41305963, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        decoded[index] = decodedValue;
                        try {
                            Object[] args = {counter, counter};
                            Object method = methods.get(-376753282);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                        + 210, (char) TextUtils.indexOf("", "", 0),
                                        ExpandableListView.getPackedPositionType(0L) + 52))
                                        .getMethod(stepMethodName, Object.class, Object.class);
                                methods.put(-376753282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Updates stateB for the next char from the stateA set above.
                    int nextState = stateA + 27;
                    stateB = nextState % 128;
                    int parity = nextState % 2;
                    continue;
                }
                // Phase two: counter is reset to 0 and the same step helper drives the narrowing
                // loop.
                char[] output = new char[length];
                counter.index = 0;
                while (true) {
                    int outIndex = counter.index;
                    if (outIndex >= length) {
                        result[0] = new String(output);
                        return;
                    }
                    // The cast keeps only the low 16 bits of each decoded long.
                    output[outIndex] = (char) (int) decoded[outIndex];
                    try {
                        Object[] args = {counter, counter};
                        Map methods = ReflectionCache.methodCache;
                        Object method = methods.get(-376753282);
                        if (method == null) {
                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 210;
                            char classKey = (char) TextUtils.getTrimmedLength("");
                            float length0 = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1) + 52))
                                    .getMethod(stepMethodName, Object.class, Object.class);
                            methods.put(-376753282, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                // Reached only when the narrowing loop broke out with an error.
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown in its place when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the encoded byte table, starting at the given offsets.
    private static void decodeBytes(byte start, short seedOffset, byte count, Object[] result) {
        // The first output byte comes from seedOffset, and position is where reading of the delta
        // table begins.
        int current = seedOffset * 2 + 117;
        int position = 4 - start * 3;
        byte[] table = encodedBytes;
        // The output holds count * 4 + 1 bytes: one starting byte plus one per delta read.
        int last = count * 4;
        byte[] output = new byte[last + 1];
        int outIndex;
        // With no table the start value and read position are shifted instead; the loop still
        // reads table[position] unless last is 0.
        if (table == null) {
            current = position + last;
            position++;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            // Each byte is a running sum of the start value and the deltas so far, wrapping
            // through the byte cast.
            output[outIndex] = (byte) current;
            if (outIndex == last) {
                // The high-byte String constructor with 0 maps each byte to a char from 0 to 255,
                // with no charset lookup.
                result[0] = new String(output, 0);
                return;
            }
            outIndex++;
            byte delta = table[position];
            position++;
            current += delta;
        }
    }

    /**
     * Public, so calling it again replaces the table that later decodes read.
     */
    public static void initByteTable() {
        encodedBytes = new byte[]{};
        bytesSeed = 140;
    }

    /**
     * The cast to T is erased at run time, so any Throwable is rethrown unchanged and unchecked.
     * The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
