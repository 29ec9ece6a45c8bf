/*
 * Checks whether any of 26 candidate file paths exists on the device, and reports 1 through the
 * callback if one does or 0 if none does. check builds the paths from two file names and thirteen
 * directory prefixes. Each of these strings is produced at run time by one of two decoders, which
 * write their result into a one-slot Object array. Both decoders resolve helper methods by
 * reflection through the shared ReflectionCache, and decodePool builds several of the method names
 * they look up. All state is static: the cursor counters advance on every decoder call and carry
 * over from one call to the next, so the order of calls in check decides which counter values each
 * decode sees.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

/**
 * Implements SecurityCheck by handing a single integer to CheckCallback. Every field below is
 * static, so all instances and threads share the same tables, seeds and counters.
 */
public final class BusyboxCheck implements SecurityCheck {
    /**
     * Byte pool read by decodePool, where each byte acts as a difference subtracted from a running
     * value; its contents must stay in step with the length, base and offset arguments that
     * callers pass.
     */
    private static byte[] encodedPool = null;
    private static int poolSeed = 0;
    /**
     * The first counter pair is stepped as (other counter + constant) % 128 throughout both
     * decoders. Only the parity of each step ever picks a branch, and the values persist between
     * calls.
     */
    private static int cursor;
    private static int cursorNext;
    /**
     * A separate counter pair that is stepped only inside check; neither decoder reads it.
     */
    private static int altCursor;
    private static int altCursorNext;
    /**
     * Table indexed by decodeIndexed. When it is non-null, each entry is first passed through a
     * reflected char mapping, and lookups then read that mapped copy, so this array itself stays
     * unchanged.
     */
    private static char[] charTable;
    /**
     * On every decodeIndexed call this seed is turned into the key that is subtracted from (or
     * otherwise combined with) each looked-up table entry.
     */
    private static int keySeed;
    /**
     * Consulted only when skipEncoded is false; it chooses between decoding the char input and
     * decoding the int array input.
     */
    private static boolean forwardOrder;
    /**
     * When true, decodeIndexed ignores its char and int inputs and decodes the bytes of byteInput
     * instead.
     */
    private static boolean skipEncoded;
    /**
     * Source array for decodeScrambled, which copies a slice out of a mapped copy made on each
     * call.
     */
    private static char[] encodedChars;

    static {
        // Runs before the counters and tables below are assigned. initPools is public, so it can
        // also be called again later to reset the pool and its seed.
        initPools();
        cursor = 0;
        cursorNext = 1;
        altCursor = 0;
        altCursorNext = 1;
        charTable = new char[]{};
        keySeed = 212943679;
        forwardOrder = true;
        skipEncoded = true;
        encodedChars = new char[]{};
    }

    /**
     * Resets the pool and its seed; the names decodePool builds depend on the pool contents and
     * length.
     */
    public static void initPools() {
        encodedPool = new byte[]{};
        poolSeed = 86;
    }

    // Decodes a string by looking up each input element in the (reflectively decoded) char table.
    private static void decodeIndexed(String charInput, int offset, int[] intInput, String byteInput, Object[] out) {
        // Any Throwable raised below, including the cause rethrown at the end, lands in the outer
        // catch. It is rethrown unchecked through sneakyThrow, so callers see the raw exception
        // without a throws clause.
        try {
            // The charset name comes from StringLookup; bytes stays null when byteInput is null.
            byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes(StringLookup.get(4140)) : byteInput);
            Object charsSource;
            if (charInput != null) {
                // This step only advances shared state; its parity is computed but no branch
                // depends on it.
                int step = cursor + 109;
                cursorNext = step % 128;
                int parity = step % 2;
                charsSource = charInput.toCharArray();
            } else {
                charsSource = charInput;
            }
            char[] chars = (char[]) charsSource;
            // IndexCursor holds the position and limit that the loops below read back on every
            // pass, which lets a reflected advance call move the position.
            IndexCursor indexCursor = new IndexCursor();
            char[] table = BusyboxCheck.charTable;
            Throwable failure;
            // Labeled block: every reflection failure leaves it with failure set, and the normal
            // paths return from inside it, so reaching the code after the block always means an
            // error occurred.
            decode: {
                // Maps every table entry through a reflected (int) -> Character method into a
                // fresh array, leaving the static charTable untouched.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = cursor + 87;
                        cursorNext = step % 128;
                        // Both parity branches perform the same lookup and share cache key
                        // -1214332342, so whichever runs first resolves the method for both. The
                        // name comes from decodePool with length 0, which always yields a
                        // one-character name.
                        if (step % 2 == 0) {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                // ReflectionCache.methodCache is shared and keyed by int, so the
                                // class load and name building happen only on the first miss for
                                // each key.
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1214332342);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", '0', 0, 0) + 2068;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            (char) (22467
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            40 - TextUtils.indexOf("", "", 0));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodePool(zero, (byte) (zero | 0xa), zero, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(-1214332342, method);
                                }
                                // invoke wraps any exception thrown by the target in
                                // InvocationTargetException; that wrapper becomes failure, and its
                                // cause is rethrown after the block.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            continue;
                        }
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1214332342);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 2067, (char) (22467 - Color.blue(0)),
                                        39 - ImageFormat.getBitsPerPixel(0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodePool(zero, (byte) (zero | 0xa), zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(-1214332342, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    // From here on, table refers to the mapped copy rather than the static array.
                    table = decodedTable;
                }
                // The key is derived once per call from keySeed through a reflected static int
                // method cached under 470584297, and is then applied to every output character.
                int seed = BusyboxCheck.keySeed;
                int key;
                try {
                    Object[] args = {seed};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(470584297);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                + 156, (char) TextUtils.getOffsetBefore("", 0), 55 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", int.class);
                        methodCache.put(470584297, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // There are three input forms: the char input when skipEncoded is false and
                // forwardOrder is true, the int array when skipEncoded is false and forwardOrder
                // is false, and the bytes of byteInput otherwise. With the static defaults, only
                // the byte path runs.
                if (!BusyboxCheck.skipEncoded) {
                    if (forwardOrder) {
                        // The output length equals the char input length, and that length is
                        // stored as the cursor limit.
                        char[] result = new char[indexCursor.limit = chars.length];
                        indexCursor.position = 0;
                        while (true) {
                            int position = indexCursor.position;
                            int limit = indexCursor.limit;
                            // The position is re-read from indexCursor on every pass because only
                            // the reflected call advances it.
                            if (position >= limit) {
                                break;
                            }
                            int step = cursorNext + 27;
                            cursor = step % 128;
                            if (step % 2 != 0) {
                                result[position] = (char) (table[chars[(limit >>> 1) * position] >> offset] >> key);
                                try {
                                    Object[] args = {indexCursor, indexCursor};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-428421925);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(106
                                                - Gravity.getAbsoluteGravity(0, 0), (char) (28683 - Color.alpha(0)),
                                                49 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        methodCache.put(-428421925, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                // Decrementing the local copy of limit reads the input from its
                                // end. Because limit is reloaded from indexCursor on every pass,
                                // for length 3 the positions 0, 1 and 2 read elements 2, 1 and 0.
                                limit--;
                                result[position] = (char) (table[chars[limit - position] - offset] - key);
                                try {
                                    Object[] args = {indexCursor, indexCursor};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-428421925);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout
                                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 105,
                                                (char) (28682 - TextUtils.lastIndexOf("", '0', 0)),
                                                49 - TextUtils.getCapsMode("", 0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        methodCache.put(-428421925, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                            int stepAfter = cursorNext + 91;
                            cursor = stepAfter % 128;
                            int parityAfter = stepAfter % 2;
                        }
                        String decodedString = new String(result);
                        int step = cursor + 47;
                        cursorNext = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        // The result goes into slot 0 of the caller's array, because the method
                        // itself returns nothing.
                        out[0] = decodedString;
                        return;
                    }
                    int position = 0;
                    // This path sizes the output to intInput and, unlike the others, advances the
                    // position locally instead of through a reflected call.
                    char[] result = new char[indexCursor.limit = intInput.length];
                    while (true) {
                        indexCursor.position = position;
                        position = indexCursor.position;
                        int limit = indexCursor.limit;
                        if (position >= limit) {
                            break;
                        }
                        int step = cursorNext + 119;
                        cursor = step % 128;
                        if (step % 2 != 0) {
                            result[position] = (char) (table[intInput[(limit >> 1) - position] + offset] + key);
                            position /= 0;
                            continue;
                        }
                        limit--;
                        // Same reverse read as the byte path, but the table index comes from
                        // intInput.
                        result[position] = (char) (table[intInput[limit - position] - offset] - key);
                        position++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // This is the path check uses: it passes a non-null byteInput and null char and
                // int inputs.
                char[] result = new char[indexCursor.limit = bytes.length];
                indexCursor.position = 0;
                while (true) {
                    // As with the other cursor loops, this one ends only when the reflected call
                    // under -428421925 moves indexCursor.position up to limit; nothing else here
                    // increments it.
                    int position = indexCursor.position;
                    int limit = indexCursor.limit;
                    if (position >= limit) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = cursor + 21;
                    cursorNext = step % 128;
                    if (step % 2 == 0) {
                        result[position] = (char) (table[bytes[limit + position] - offset] / key);
                        try {
                            Object[] args = {indexCursor, indexCursor};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-428421925);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L
                                        ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 105,
                                        (char) (28683 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        48 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, Object.class);
                                methodCache.put(-428421925, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // A plain break leaves the loop, which is the last statement of the
                            // labeled block, so control reaches the same rethrow code as break
                            // decode does.
                            break;
                        }
                    } else {
                        // Reverse read with the offset added and the key subtracted. For three
                        // bytes, output position 0 uses bytes[2] + offset as the table index and
                        // then subtracts key from that entry.
                        limit--;
                        result[position] = (char) (table[bytes[limit - position] + offset] - key);
                        try {
                            Object[] args = {indexCursor, indexCursor};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-428421925);
                            if (method == null) {
                                int classId = 106 - ExpandableListView.getPackedPositionType(0L);
                                char classKey = (char) (28682 - TextUtils.indexOf("", '0', 0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        48 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(-428421925, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
            }
            // When a cause exists, it is thrown instead of the wrapper, so a failure inside a
            // reflected call surfaces as the exception the target threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow analysis.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a slice of the encoded chars, then optionally masks, rotates, reverses and shifts it.
    private static void decodeScrambled(String mask, int[] params, boolean reverse, Object[] out) {
        try {
            Object maskSource = mask;
            // The entry step sets cursor from cursorNext, which changes the parity that the later
            // steps of this call, and the next decodeIndexed call, start from.
            int entryStep = cursorNext + 115;
            cursor = entryStep % 128;
            if (entryStep % 2 != 0) {
                throw null;
            }
            // maskBytes stays null when mask is null, which turns the masking stage off; check
            // passes null in exactly one of its calls.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : maskSource);
            ScrambleCursor scrambleCursor = new ScrambleCursor();
            // params holds the start index, character count, shift amount and rotation distance in
            // that order, so it needs at least four elements, and start + count must fit inside
            // encodedChars.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = BusyboxCheck.encodedChars;
            Throwable failure;
            decode: {
                // Same scheme as in decodeIndexed: each source char goes through a reflected (int)
                // -> Character method, here cached under -369641675, into a fresh array.
                if (source != null) {
                    int tableStep = cursorNext + 59;
                    cursor = tableStep % 128;
                    int tableParity = tableStep % 2;
                    int tableLength = source.length;
                    char[] decodedSource = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int step = cursorNext + 5;
                        cursor = step % 128;
                        int parity = step % 2;
                        char encoded = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-369641675);
                            if (method == null) {
                                int classId = 2189 - ExpandableListView.getPackedPositionChild(0L);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        48 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                // With length 0, decodePool returns a one-character name derived
                                // from base 6 alone, without reading the pool.
                                decodePool(zero, (byte) (zero | 6), zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(-369641675, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedSource[index] = decoded;
                    }
                    source = decodedSource;
                }
                char[] chars = new char[count];
                // Only the slice from start up to start + count is decoded further; for example,
                // start 4 and count 3 take source elements 4, 5 and 6.
                System.arraycopy(source, start, chars, 0, count);
                // Masking chains the characters. Each output is computed from the current char and
                // the previous output char, starting from '\0', so changing one position also
                // alters how the next position is computed.
                if (maskBytes != null) {
                    char[] masked = new char[count];
                    scrambleCursor.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = scrambleCursor.position;
                        if (position >= count) {
                            int doneStep = cursorNext + 17;
                            cursor = doneStep % 128;
                            int doneParity = doneStep % 2;
                            chars = masked;
                            break;
                        }
                        int step = cursorNext + 97;
                        cursor = step % 128;
                        // The mask byte picks which of two reflected (int, int) -> Character
                        // methods combines the pair. The counter parity decides whether a mask
                        // value of 0 or of 1 selects the first method.
                        if (step % 2 != 0 ? maskBytes[position] == 0 : maskBytes[position] == 1) {
                            char current = chars[position];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(858675180);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectionCache.loadClass(1835
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            45 - TextUtils.indexOf("", ""));
                                    byte poolLength = (byte) encodedPool.length;
                                    Object[] name = new Object[1];
                                    // Length, base and offset for this name are all derived from
                                    // encodedPool.length, so resizing the pool changes which
                                    // method name is looked up.
                                    decodePool((byte) 0, poolLength, (byte) (poolLength - 4), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(858675180, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = mixed;
                        } else {
                            char current = chars[position];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1351614443);
                                if (method == null) {
                                    int classId = 1513 - TextUtils.getTrimmedLength("");
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", '0', 0, 0) + 42);
                                    byte zero = (byte) 0;
                                    byte three = (byte) (zero + 3);
                                    Object[] name = new Object[1];
                                    // Length 0 again gives a one-character name, this time built
                                    // from base 3.
                                    decodePool(zero, three, (byte) (three - 3), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(1351614443, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = mixed;
                        }
                        // previous is read from masked at the cursor position before the advance
                        // call, so it holds the value just written.
                        previous = masked[scrambleCursor.position];
                        try {
                            Object[] args = {scrambleCursor, scrambleCursor};
                            Map methodCache = ReflectionCache.methodCache;
                            // The advance call cached under -1043126453 is the only thing that
                            // moves scrambleCursor.position in this loop.
                            Object method = methodCache.get(-1043126453);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectionCache.loadClass(502
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (TextUtils.getOffsetAfter("", 0) + 33364),
                                        46 - ImageFormat.getBitsPerPixel(0));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodePool(zero, same, (byte) same, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1043126453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // On the odd-parity path, rotation moves the first rotation characters to the end,
                // so with count 5 and rotation 2, abcde becomes cdeab. A rotation larger than
                // count makes split negative, and the arraycopy calls then throw.
                if (rotation > 0) {
                    int step = cursor + 111;
                    cursorNext = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 1, copy, 1, count);
                        System.arraycopy(copy, 0, chars, count / rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, count % rotation);
                    } else {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // On the odd-parity path, reversal writes chars[count - position - 1] into each
                // position, so cdeab becomes baedc. The outer loop stores the local position back
                // into scrambleCursor after each character.
                if (reverse) {
                    int step = cursorNext + 111;
                    cursor = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[count];
                    int position = 0;
                    reverseLoop: while (true) {
                        scrambleCursor.position = position;
                        while (true) {
                            position = scrambleCursor.position;
                            if (position < count) {
                                int innerStep = cursor + 95;
                                cursorNext = innerStep % 128;
                                if (innerStep % 2 == 0) {
                                    reversed[position] = chars[count + position];
                                    scrambleCursor.position = position;
                                    continue;
                                }
                                reversed[position] = chars[count - position - 1];
                                position++;
                                break;
                            }
                            chars = reversed;
                            break reverseLoop;
                        }
                    }
                }
                // Shift subtracts params[2] from every character, with char arithmetic wrapping
                // modulo 65536; with shift 3, 'e' becomes 'b'. A shift of zero or less skips the
                // stage, so the amount is never added.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        scrambleCursor.position = position;
                        position = scrambleCursor.position;
                        if (position >= count) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                    }
                }
                // The stages always run in a fixed order (mask, rotate, reverse, shift), so a
                // caller's parameters must be chosen for that order.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the running differences stored in the encoded pool.
    private static void decodePool(int length, byte base, int offset, Object[] out) {
        // index starts at 4 plus four bytes per offset unit, and size is 2 * length + 1. With
        // length 1 and offset 0, the name has three bytes: the first is 118 - base, and the next
        // two follow by subtracting pool[4] and then pool[5].
        int index = offset * 4 + 4;
        int size = length * 2 + 1;
        int value = 118 - base;
        byte[] pool = encodedPool;
        byte[] decoded = new byte[size];
        int position;
        // When size is 1, the loop returns after writing the first byte, so the pool is never
        // read; this holds for every length-0 call in this class.
        if (pool == null) {
            value = index + -size;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (++position == size) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so with 0 each byte keeps only its low 8 bits; a byte of -1 becomes U+00FF.
                out[0] = new String(decoded, 0);
                return;
            }
            // Each pool byte is a delta: the next value is the previous one minus that byte, and
            // it is truncated to a byte when stored.
            value += -pool[index];
            index++;
        }
    }

    // Reports 1 when any directory/file-name combination exists on the device, otherwise 0.
    @Override
    public final void check(CheckCallback callback) {
        // These steps touch only the altCursor pair, which the decoders never read, so they do not
        // affect any decoded string.
        int step = altCursorNext + 21;
        altCursor = step % 128;
        int parity = step % 2;
        // The offset is forwarded to decodeIndexed, which shifts each input byte by it before the
        // table lookup.
        int firstNameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
        String[] fileNames = new String[2];
        Object[] firstNameOut = new Object[1];
        // Null char and int inputs together with a non-null byteInput match the byte path that
        // decodeIndexed takes while skipEncoded is true.
        decodeIndexed(null, firstNameOffset, null, "", firstNameOut);
        fileNames[0] = ((String) firstNameOut[0]).intern();
        int[] secondNameParams = {};
        Object[] secondNameOut = new Object[1];
        decodeScrambled("", secondNameParams, false, secondNameOut);
        fileNames[1] = ((String) secondNameOut[0]).intern();
        int[] dirParams0 = {};
        // Slots 3 to 12 are decoded into locals first and stored only after all decoding is done.
        // The shared counters advance on every call, so it is the order of these calls, not the
        // slot order, that fixes which counter values each decode sees.
        String[] directories = new String[13];
        Object[] dirOut0 = new Object[1];
        decodeScrambled("", dirParams0, true, dirOut0);
        directories[0] = ((String) dirOut0[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int dirOffset1 = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] dirOut1 = new Object[1];
        decodeIndexed(null, dirOffset1, null, "", dirOut1);
        directories[1] = ((String) dirOut1[0]).intern();
        int[] dirParams2 = {};
        Object[] dirOut2 = new Object[1];
        decodeScrambled("", dirParams2, false, dirOut2);
        directories[2] = ((String) dirOut2[0]).intern();
        int dirOffset3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] dirOut3 = new Object[1];
        decodeIndexed(null, dirOffset3, null, "", dirOut3);
        String dir3 = ((String) dirOut3[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        int dirOffset4 = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] dirOut4 = new Object[1];
        decodeIndexed(null, dirOffset4, null, "", dirOut4);
        String dir4 = ((String) dirOut4[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        int dirOffset5 = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] dirOut5 = new Object[1];
        decodeIndexed(null, dirOffset5, null, "", dirOut5);
        String dir5 = ((String) dirOut5[0]).intern();
        int[] dirParams6 = {};
        Object[] dirOut6 = new Object[1];
        // This is the only null mask in the method, so this directory skips the masking stage.
        decodeScrambled(null, dirParams6, true, dirOut6);
        String dir6 = ((String) dirOut6[0]).intern();
        int[] dirParams7 = {};
        Object[] dirOut7 = new Object[1];
        decodeScrambled("", dirParams7, false, dirOut7);
        String dir7 = ((String) dirOut7[0]).intern();
        int[] dirParams8 = {};
        Object[] dirOut8 = new Object[1];
        decodeScrambled("", dirParams8, true, dirOut8);
        String dir8 = ((String) dirOut8[0]).intern();
        int[] dirParams9 = {};
        Object[] dirOut9 = new Object[1];
        decodeScrambled("", dirParams9, false, dirOut9);
        String dir9 = ((String) dirOut9[0]).intern();
        int dirOffset10 = 127 - Color.argb(0, 0, 0, 0);
        Object[] dirOut10 = new Object[1];
        decodeIndexed(null, dirOffset10, null, "", dirOut10);
        String dir10 = ((String) dirOut10[0]).intern();
        int dirOffset11 = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] dirOut11 = new Object[1];
        decodeIndexed(null, dirOffset11, null, "", dirOut11);
        String dir11 = ((String) dirOut11[0]).intern();
        int dirOffset12 = 127 - Gravity.getAbsoluteGravity(0, 0);
        Object[] dirOut12 = new Object[1];
        decodeIndexed(null, dirOffset12, null, "", dirOut12);
        String dir12 = ((String) dirOut12[0]).intern();
        directories[3] = dir3;
        directories[4] = dir4;
        directories[5] = dir5;
        directories[6] = dir6;
        directories[7] = dir7;
        directories[8] = dir8;
        directories[9] = dir9;
        directories[10] = dir10;
        directories[11] = dir11;
        directories[12] = dir12;
        int countStep = altCursor + 93;
        altCursorNext = countStep % 128;
        int countParity = countStep % 2;
        // File names form the outer loop, so every directory is tried with the first name before
        // the second name; at most 2 x 13 = 26 paths are checked.
        for (int nameIndex = 0; nameIndex < 2; nameIndex++) {
            String fileName = fileNames[nameIndex];
            for (int dirIndex = 0; dirIndex < 13; dirIndex++) {
                String directory = directories[dirIndex];
                // Directory and name are joined with no separator between them, so any path
                // separator must already be part of the decoded strings. File.exists reports a
                // missing path as false rather than throwing.
                if (new File(new StringBuilder().append(directory).append(fileName).toString()).exists()) {
                    int foundStep = altCursorNext + 91;
                    altCursor = foundStep % 128;
                    int foundParity = foundStep % 2;
                    // The first existing path ends the search: the callback receives 1 and no
                    // further paths are checked.
                    callback.onResult(1);
                    return;
                }
            }
        }
        // Reached only when none of the paths exists. An exception from a decoder escapes before
        // either result is reported, so the callback is then never called.
        callback.onResult(0);
    }

    /**
     * The cast to T is erased, so the given Throwable, even a checked one, is thrown as is without
     * being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
