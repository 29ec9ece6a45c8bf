/*
 * Probes the file system for a fixed set of paths and reports through a callback whether any of
 * them exists. check builds thirteen prefixes and two suffixes from encoded data, using
 * decryptWords (a 16-round block routine over pairs of ints) or decryptText (a per-char
 * transform). It joins each prefix to each suffix and tests the result with File.exists. Both
 * decoders reach their helper routines by reflection, caching each Method in
 * ReflectionCache.methodCache under an int id, and they share the static counters stateA and
 * stateB. The static initializer must run initTables first, because buildName reads encodedBytes
 * and decryptWords reads xorKey.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class RootChecker
implements SecurityCheck {
    /**
     * Byte table that buildName walks to produce reflective method names; initTables assigns it,
     * so it is non-null once the class is initialized.
     */
    private static byte[] encodedBytes = null;
    /**
     * Only its low bits matter here: decryptWords masks it with 5 to get buildName's first
     * argument, so with 227 (binary 11100011) from initTables that argument is 1.
     */
    private static int xorKey;
    /**
     * stateA and stateB are rewritten from each other plus a constant, modulo 128, at many steps
     * of both decoders, so each stays within 0..127 while its source is non-negative; in
     * decryptText the parity of stateA + 63 picks the masking branch for each character.
     */
    private static int stateA;
    private static int stateB;
    /**
     * check sets step from cursor plus a constant modulo 128; cursor is only read within this
     * class.
     */
    private static int cursor;
    private static int step;
    /**
     * Source of the round keys for decryptWords: each call runs every entry through a reflective
     * int-to-int method, so stored values are never used raw, and the array's length fixes how
     * many keys exist.
     */
    private static int[] data;
    /**
     * Never reassigned after this initializer, so both masks that decryptText derives from it stay
     * the same for every character and every call.
     */
    private static long key;

    static {
        // initTables on the next line overwrites this; it must run here because it also sets the
        // encodedBytes table that buildName depends on.
        xorKey = 0;
        RootChecker.initTables();
        stateA = 0;
        stateB = 1;
        cursor = 0;
        step = 1;
        data = new int[]{};
        key = 7398322154686390180L;
    }

    /**
     * Decodes encrypted as blocks of two ints each and stores the first length chars of the
     * plaintext in output[0]. It first builds a key schedule from data, then runs 16 Feistel-style
     * rounds per block with reflective helpers and writes four chars back for each block. result
     * holds two chars per input int, so length must not exceed encrypted.length * 2. Any failure
     * in a reflective call is rethrown unchecked.
     */
    private static void decryptWords(int[] encrypted, int length, Object[] output) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] result = new char[encrypted.length * 2];
            int[] table = data;
            Throwable t;
            decode: {
                if (table != null) {
                    // Advances the shared counter, for example stateB 1 gives 52, so stateA
                    // becomes 52; both parity arms allocate the same array.
                    int counter = stateB + 51;
                    stateA = counter % 128;
                    int size;
                    int[] tempA;
                    if (counter % 2 != 0) {
                        size = table.length;
                        tempA = new int[size];
                    } else {
                        size = table.length;
                        tempA = new int[size];
                    }
                    // Each value passes through a static int-to-int method found by reflection;
                    // the Method is cached under id 193281819, so the class lookup and name
                    // building happen only on the first miss.
                    for (int i = 0; i < size; i++) {
                        int value = table[i];
                        int transformed;
                        try {
                            Object[] args = {value};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(193281819);
                            if (method == null) {
                                // The platform values here are shifted or sized down to 0 in
                                // ordinary use, so the lookup arguments stay at the constants
                                // 2475, 0 and 44.
                                Class cls = (Class) ReflectionCache.loadClass(2475
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) View.MeasureSpec.getSize(0),
                                        44 - (ViewConfiguration.getTouchSlop() >> 8));
                                // With xorKey at 227, first is 1 and second is 0, so buildName
                                // gets a zero third argument and returns a one-character name.
                                byte first = (byte) (xorKey & 5);
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) second, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                cache.put(193281819, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t0) {
                            t = t0;
                            break decode;
                        }
                        tempA[i] = transformed;
                    }
                    // table is replaced by its transformed copy; afterwards only its length is
                    // used, to size keys.
                    table = tempA;
                }
                int size = table.length;
                int[] keys = new int[size];
                // data is transformed a second time, independently, and this copy becomes the key
                // schedule.
                int[] table2 = data;
                if (table2 != null) {
                    int counter = stateA + 97;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    int size2 = table2.length;
                    int[] tempB = new int[size2];
                    for (int i = 0; i < size2; i++) {
                        int value = table2[i];
                        int transformed;
                        try {
                            Object[] args = {value};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(193281819);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                        0) + 2475, (char) (-1 - TextUtils.lastIndexOf(StringLookup.get(1826), '0', 0)),
                                        44 - ExpandableListView.getPackedPositionGroup(0L));
                                byte first = (byte) (xorKey & 5);
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) second, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                cache.put(193281819, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t1) {
                            t = t1;
                            break decode;
                        }
                        tempB[i] = transformed;
                    }
                    table2 = tempB;
                }
                // keys must hold at least 18 entries, because the rounds read keys[0..15] and the
                // output step reads keys[16] and keys[17].
                System.arraycopy(table2, 0, keys, 0, size);
                // state.index counts consumed ints, and this method never increments it; the loop
                // moves forward only through the reflective (state, state) call made after each
                // block.
                state.index = 0;
                rounds: while (true) {
                    int index = state.index;
                    if (index < encrypted.length) {
                        int word = encrypted[index];
                        // Each int supplies two chars, high half first: word 0x00410042 gives c0
                        // 0x0041 and c1 0x0042, and left = (c0 << 16) + c1 rebuilds 0x00410042.
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        // The second int of the pair is read at index + 1, so a block starting at
                        // the last entry throws ArrayIndexOutOfBoundsException.
                        char c2 = block[2] = (char) (encrypted[index + 1] >> 16);
                        index++;
                        char c3 = block[3] = (char) encrypted[index];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // Keys are permuted before the rounds and again after them, and the same
                        // array carries that order into the next block, so each block sees a
                        // different key order.
                        BlockCipherState.permuteKeys(keys);
                        // Each round XORs the round key into left, applies roundFunction, lets a
                        // reflective helper (id 1032028368) combine that result with state into
                        // the new half, then swaps the halves.
                        for (int round = 0; round < 16; round++) {
                            int counter = stateB + 29;
                            stateA = counter % 128;
                            int parity = counter % 2;
                            int mixed = BlockCipherState.roundFunction(state.left ^= keys[round]);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1032028368);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(452
                                            - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1),
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            (android.os.Process.myTid() >> 22) + 50))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(1032028368, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t2) {
                                t = t2;
                                break rounds;
                            }
                            // Half swap: the old right half becomes left and the helper's output
                            // becomes right.
                            state.left = state.right;
                            state.right = next;
                        }
                        int left = state.left;
                        int right = state.right;
                        // The last two keys whiten the halves and undo the final swap: right takes
                        // left ^ keys[16] and left takes right ^ keys[17].
                        int newRight = left ^ keys[16];
                        state.right = newRight;
                        int newLeft = right ^ keys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.permuteKeys(keys);
                        // The output position is twice the input index, so each int yields two
                        // chars and a block's four chars land at position*2 through position*2 +
                        // 3.
                        int position = state.index;
                        result[position * 2] = block[0];
                        result[position * 2 + 1] = block[1];
                        result[position * 2 + 2] = block[2];
                        result[position * 2 + 3] = block[3];
                        // This helper (id -1790511813) receives state twice and is the only step
                        // that can advance state.index; a failure here also ends decoding through
                        // the common exit.
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1790511813);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(350
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) - 1),
                                        54 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1790511813, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t3) {
                            t = t3;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so trailing chars of the last block
                    // are dropped; a length larger than result throws
                    // StringIndexOutOfBoundsException.
                    String decrypted = new String(result, 0, length);
                    int counter = stateA + 105;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    output[0] = decrypted;
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so that cause is rethrown when present; lookup or cast failures carry no cause and
            // are thrown as they are.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked and unchecked throwables alike, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns each char of fallback into a long through a reflective helper, masks it with a value
     * derived from key, then narrows every long back to a char and stores the resulting String in
     * output[0]. length is not a size here: it is the seed placed in state.key before any helper
     * sees state. The first loop fills numArray and the second builds the string. In both loops
     * only the reflective (state, state) call can advance state.index.
     */
    private static void decryptText(String fallback, int length, Object[] output) {
        try {
            // A null fallback leaves chars null, so chars.length below throws
            // NullPointerException, which the outer catch passes to sneakyThrow.
            char[] chars = (char[]) (fallback != null ? fallback.toCharArray() : fallback);
            TextCipherState state = new TextCipherState();
            state.key = length;
            int count = chars.length;
            long[] numArray = new long[count];
            state.index = 0;
            int entryCounter = stateB + 65;
            stateA = entryCounter % 128;
            int entryParity = entryCounter % 2;
            Throwable t;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] decoded = new char[count];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            output[0] = new String(decoded);
                            return;
                        }
                        int outCounter = stateA + 121;
                        stateB = outCounter % 128;
                        int outParity = outCounter % 2;
                        // Narrowing keeps the low 16 bits: a value of 0x10041 becomes char 0x0041,
                        // so the masking step must leave the wanted code in those bits.
                        decoded[position] = (char) (int) numArray[position];
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1190216326);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // TypedValue.complexToFloat(0) is 0, so the sign term adds nothing
                                // and the first argument is 1380.
                                Class cls = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1380, (char) TextUtils.indexOf("", ""),
                                        TextUtils.lastIndexOf("", '0', 0) + 45);
                                // All-zero arguments make buildName return a one-character name
                                // without reading encodedBytes.
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) second, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1190216326, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t0) {
                            t = t0;
                            break;
                        }
                        int exitCounter = stateB + 29;
                        stateA = exitCounter % 128;
                        int exitParity = exitCounter % 2;
                    }
                    break;
                }
                int branchCounter = stateA + 63;
                stateB = branchCounter % 128;
                // The counter's parity picks the masking rule for this character: even gives a
                // remainder, odd gives an exclusive-or. Both arms call the same cached helper ids,
                // so whichever arm runs first fills the cache for the other.
                if (branchCounter % 2 == 0) {
                    char c = chars[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        cache = ReflectionCache.methodCache;
                        // Helper id -783699851 takes the char code plus state twice and returns a
                        // long.
                        Object method = cache.get(-783699851);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16)
                                    + 210, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    52 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-783699851, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t1) {
                        t = t1;
                        break;
                    }
                    // Java's remainder takes the sign of the dividend, so key %
                    // -2775124883731379451L is 7398322154686390180 - 2 × 2775124883731379451 =
                    // 1848072387223631278; longValue is reduced by that positive value and stays
                    // negative if longValue is negative.
                    numArray[index] = longValue % (RootChecker.key % -2775124883731379451L);
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(1190216326);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0)
                                    + 1380, (char) TextUtils.getOffsetAfter("", 0), KeyEvent.keyCodeFromString("") + 44);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) second, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(1190216326, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue restarts the outer loop only after the advance helper succeeds;
                        // if the helper throws, t is set and control falls to the break below.
                        continue;
                    } catch (Throwable t2) {
                        t = t2;
                    }
                } else {
                    char c = chars[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-783699851);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 211, (char) (AndroidCharacter.getMirror('0') - 48), 52 - Color.red(0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-783699851, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t3) {
                        t = t3;
                        break;
                    }
                    // key never changes, so the mask key ^ 0xd97cc69f19d80b05L is constant and
                    // applying the same exclusive-or again restores longValue.
                    numArray[index] = longValue ^ (RootChecker.key ^ 0xd97cc69f19d80b05L);
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(1190216326);
                        if (method == null) {
                            int base = (ViewConfiguration.getScrollBarSize() >> 8) + 1380;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.loadClass(base,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) second, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(1190216326, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t4) {
                        t = t4;
                    }
                }
                break;
            }
            // Same unwrapping as in decryptWords: the target's own exception is rethrown when
            // invoke wrapped it.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a reflective method name from the encoded byte table.
    private static void buildName(short s, byte b, byte b2, Object[] output) {
        // The output length is 1 - 2 × b2 and the loop stops once position reaches -2 × b2, so b2
        // = -2 gives five bytes. s sets the first byte to 102 - 3 × s. Each later byte is the
        // previous byte minus the next entry of bytes, read from index 4 - 3 × b onward.
        int value = 102 - s * 3;
        int source = 3 - b * 3;
        int doubled = b2 * 2;
        byte[] bytes = encodedBytes;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // With no table, the first byte is -source + last instead; a one-byte name then needs no
        // table reads.
        if (bytes == null) {
            value = -source + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // its byte's unsigned value.
                output[0] = new String(out, 0);
                return;
            }
            source++;
            byte next = bytes[source];
            position++;
            value = -next + value;
        }
    }

    /**
     * Called by the static initializer; a later call assigns the same two values again.
     */
    public static void initTables() {
        encodedBytes = new byte[]{};
        xorKey = 227;
    }

    // Reports 1 when any prefix + suffix path exists, otherwise 0.
    @Override
    public final void check(CheckCallback callback) {
        // Each of the two suffixes and thirteen prefixes comes from one decoder call that writes
        // into a fresh one-element array, and each result is then interned.
        int[] words0 = {};
        // Color.red(0) is 0, so length0 is 7: the first suffix is the first seven chars that
        // decryptWords produces.
        int length0 = 7 - Color.red(0);
        String[] suffixes = new String[2];
        Object[] out0 = new Object[1];
        RootChecker.decryptWords(words0, length0, out0);
        suffixes[0] = ((String) out0[0]).intern();
        // The velocity shifted right by 16 is 0 for any value below 65536, leaving 33613 as
        // decryptText's key seed.
        int key1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33613;
        Object[] out1 = new Object[1];
        RootChecker.decryptText("", key1, out1);
        suffixes[1] = ((String) out1[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device has been up for any time, making the
        // sign term 1 and key2 19681.
        int key2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19680;
        String[] prefixes = new String[13];
        Object[] out2 = new Object[1];
        RootChecker.decryptText("", key2, out2);
        prefixes[0] = ((String) out2[0]).intern();
        int[] words3 = {};
        int length3 = 6 - TextUtils.indexOf("", "", 0);
        Object[] out3 = new Object[1];
        RootChecker.decryptWords(words3, length3, out3);
        String prefix1 = ((String) out3[0]).intern();
        int[] words4 = {};
        int length4 = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
        Object[] out4 = new Object[1];
        RootChecker.decryptWords(words4, length4, out4);
        String prefix2 = ((String) out4[0]).intern();
        int[] words5 = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so length5 is 17.
        int length5 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17;
        Object[] out5 = new Object[1];
        RootChecker.decryptWords(words5, length5, out5);
        String prefix3 = ((String) out5[0]).intern();
        int key6 = KeyEvent.keyCodeFromString("") + 38329;
        Object[] out6 = new Object[1];
        RootChecker.decryptText("", key6, out6);
        String prefix4 = ((String) out6[0]).intern();
        int[] words7 = {};
        int length7 = 16 - TextUtils.lastIndexOf("", '0');
        Object[] out7 = new Object[1];
        RootChecker.decryptWords(words7, length7, out7);
        String prefix5 = ((String) out7[0]).intern();
        int[] words8 = {};
        int length8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
        Object[] out8 = new Object[1];
        RootChecker.decryptWords(words8, length8, out8);
        String prefix6 = ((String) out8[0]).intern();
        int key9 = 1511 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out9 = new Object[1];
        RootChecker.decryptText("", key9, out9);
        String prefix7 = ((String) out9[0]).intern();
        int key10 = KeyEvent.keyCodeFromString("") + 54163;
        Object[] out10 = new Object[1];
        RootChecker.decryptText("", key10, out10);
        String prefix8 = ((String) out10[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so key11 is 56099.
        int key11 = 56100 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] out11 = new Object[1];
        RootChecker.decryptText("", key11, out11);
        String prefix9 = ((String) out11[0]).intern();
        int[] words12 = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position sets the top bit, so getPackedPositionForChild(0, 0) is negative
        // and length12 is 8.
        int length12 = 7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] out12 = new Object[1];
        RootChecker.decryptWords(words12, length12, out12);
        String prefix10 = ((String) out12[0]).intern();
        int[] words13 = {};
        // Color.argb(0, 0, 0, 0) is 0, so length13 is 21; key14 below is 15349 because
        // normalizeMetaState(0) is 0.
        int length13 = Color.argb(0, 0, 0, 0) + 21;
        Object[] out13 = new Object[1];
        RootChecker.decryptWords(words13, length13, out13);
        String prefix11 = ((String) out13[0]).intern();
        int key14 = 15349 - KeyEvent.normalizeMetaState(0);
        Object[] out14 = new Object[1];
        RootChecker.decryptText("", key14, out14);
        String prefix12 = ((String) out14[0]).intern();
        // Slot order sets the probing order below, because the first existing path ends the scan.
        prefixes[1] = prefix1;
        prefixes[2] = prefix2;
        prefixes[3] = prefix3;
        prefixes[4] = prefix4;
        prefixes[5] = prefix5;
        prefixes[6] = prefix6;
        prefixes[7] = prefix7;
        prefixes[8] = prefix8;
        prefixes[9] = prefix9;
        prefixes[10] = prefix10;
        prefixes[11] = prefix11;
        prefixes[12] = prefix12;
        // Suffix-major order: every prefix is tried with suffixes[0] before any prefix is tried
        // with suffixes[1], for at most 26 paths.
        for (int i = 0; i < 2; i++) {
            int counter = cursor + 65;
            step = counter % 128;
            int parity = counter % 2;
            String suffix = suffixes[i];
            for (int j = 0; j < 13; j++) {
                String prefix = prefixes[j];
                // Prefix and suffix are joined with no separator, so any path separator must
                // already be part of the decoded strings.
                if (new File(new StringBuilder().append(prefix).append(suffix).toString()).exists()) {
                    int hitCounter = cursor + 65;
                    step = hitCounter % 128;
                    int hitParity = hitCounter % 2;
                    // The callback receives 1 on the first hit and 0 only after a full miss, never
                    // both in one call.
                    callback.onResult(1);
                    int exitCounter = cursor + 9;
                    step = exitCounter % 128;
                    if (exitCounter % 2 == 0) {
                        throw null;
                    }
                    return;
                }
            }
        }
        // Reached only when none of the 26 combinations exists.
        callback.onResult(0);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler treats
     * the call as ending the path even though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
