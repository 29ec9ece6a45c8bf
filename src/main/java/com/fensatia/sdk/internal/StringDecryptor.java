/*
 * Turns packed int arrays into strings with a 16-round Feistel block cipher, then uses those
 * strings in getChallenge to choose the value passed to a ResultCallback. decryptString runs each
 * key word through a reflected int-to-int method, splits the input into 64-bit blocks and calls
 * reflected methods for each round and after each block; every reflected Method is cached in
 * ReflectionCache.methodCache under a fixed int key. decodeString builds the reflected method
 * names from encodedData. getChallenge decrypts one string, hands it to StringListBuilder.collect
 * and compares the first collected entry with two more decrypted strings, reporting 1 when one
 * matches and 0 otherwise. The static counters are updated modulo 128 on each call, and their
 * parity picks between branches.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import app.guard.StringLookup;

public final class StringDecryptor implements ResultCheck {
    /**
     * Byte source read by decodeString; set by initialize, which the static initializer calls
     * first.
     */
    private static byte[] encodedData;
    private static int stringSeed;
    /**
     * slotA, slotB, stateA and stateB each hold a counter value reduced modulo 128, and
     * decryptString and getChallenge read their parity to pick a branch.
     */
    private static int slotA;
    private static int slotB;
    private static int stateA;
    private static int stateB;
    /**
     * Raw key words; decryptString passes each one through the reflected method before using it as
     * a subkey, so the stored values are never used directly.
     */
    private static int[] keyWords;

    static {
        initialize();
        slotA = 0;
        slotB = 1;
        stateA = 0;
        stateB = 1;
        keyWords = new int[]{};
    }

    /**
     * Decrypts packed words with a 16-round Feistel cipher keyed by keyWords and stores the
     * first outLength characters in out[0].
     */
    private static void decryptString(int[] encoded, int outLength, Object[] out) {
        try {
            // Holds the left and right halves and blockIndex; the same object is passed to the
            // reflected round and per-block methods, so they can read and change it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Sized at two chars per input int, because each int yields a high and a low 16-bit
            // char; outLength must not exceed encoded.length * 2.
            char[] result = new char[encoded.length * 2];
            int[] keys = keyWords;
            // Used only as an argument to platform calls whose results feed
            // ReflectionCache.loadClass.
            String methodName = StringLookup.get(4213);
            Throwable failure;
            decrypt: {
                // First pass: maps every key word through the method cached under 193281819 into
                // decoded.
                if (keys != null) {
                    int length = keys.length;
                    int[] decoded = new int[length];
                    int i = 0;
                    while (i < length) {
                        // The counter is fixed for the whole loop, so one branch is taken for
                        // every word; both branches do the same lookup and store.
                        int counter = slotB + 31;
                        slotA = counter % 128;
                        if (counter % 2 != 0) {
                            int word = keys[i];
                            int value;
                            try {
                                Object[] args = {word};
                                Map cache = ReflectionCache.methodCache;
                                // Looking the method up in the shared cache means the class load
                                // and name decoding run once, on the first miss.
                                Object method = cache.get(193281819);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2475
                                            - KeyEvent.getDeadChar(0, 0),
                                            (char) TextUtils.indexOf(methodName, methodName, 0, 0),
                                            44 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    decodeString(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class);
                                    cache.put(193281819, method);
                                }
                                // Static call with a null receiver; the boxed result is unboxed to
                                // int.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Leaves the labeled block and jumps to the unwrap-and-rethrow
                                // code at its end.
                                break decrypt;
                            }
                            decoded[i] = value;
                            i >>= 1;
                        } else {
                            int word = keys[i];
                            int value;
                            try {
                                Object[] args = {word};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(193281819);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(
                                            TextUtils.indexOf(methodName, methodName, 0) + 2475,
                                            (char) Gravity.getAbsoluteGravity(0, 0),
                                            View.MeasureSpec.getMode(0) + 44);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    decodeString(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class);
                                    cache.put(193281819, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decrypt;
                            }
                            decoded[i] = value;
                            i++;
                        }
                    }
                    keys = decoded;
                }
                int length = keys.length;
                int[] mixed = new int[length];
                int[] keys2 = keyWords;
                // Second pass over keyWords with the same transform; its result, not the first
                // pass's, supplies the subkeys.
                if (keys2 != null) {
                    int decodedLength = keys2.length;
                    int[] decodedKeys = new int[decodedLength];
                    int keyCounter = slotA + 117;
                    slotB = keyCounter % 128;
                    int keyParity = keyCounter % 2;
                    for (int j = 0; j < decodedLength; j++) {
                        int word = keys2[j];
                        int value;
                        try {
                            Object[] args = {word};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(193281819);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(2475
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) TextUtils.getCapsMode(methodName, 0, 0),
                                        44 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeString(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class);
                                cache.put(193281819, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decrypt;
                        }
                        decodedKeys[j] = value;
                    }
                    keys2 = decodedKeys;
                }
                // Copies the first length transformed words into mixed; the rounds read mixed[0]
                // to mixed[17], so at least 18 words are needed.
                System.arraycopy(keys2, 0, mixed, 0, length);
                state.blockIndex = 0;
                int blockCounter = slotB + 23;
                slotA = blockCounter % 128;
                int blockParity = blockCounter % 2;
                rounds:
                while (true) {
                    int idx = state.blockIndex;
                    // Each block uses encoded[idx] and encoded[idx + 1]; this method does not
                    // change blockIndex after zeroing it, so moving on relies on the reflected
                    // calls that receive state.
                    if (idx < encoded.length) {
                        int firstWord = encoded[idx];
                        // Example: firstWord 0x00410042 gives block[0] = 0x0041 and block[1] =
                        // 0x0042.
                        char high0 = block[0] = (char) (firstWord >> 16);
                        char low0 = block[1] = (char) firstWord;
                        char high1 = block[2] = (char) (encoded[idx + 1] >> 16);
                        idx++;
                        char low1 = block[3] = (char) encoded[idx];
                        // Because char is unsigned, rebuilding from the two halves gives back
                        // exactly the bits of encoded[idx]; right likewise equals encoded[idx +
                        // 1].
                        state.left = (high0 << 16) + low0;
                        state.right = (high1 << 16) + low1;
                        CipherState.expandKey(mixed);
                        for (int round = 0; round < 16; round++) {
                            // Left is XORed with this round's subkey and passed through sbox; the
                            // reflected method's int result becomes the new right and the old
                            // right becomes left, the usual Feistel swap.
                            int leftAfterSbox = CipherState.sbox(state.left ^= mixed[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = leftAfterSbox;
                                args[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1032028368);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(450
                                            - TextUtils.indexOf(methodName, '0', 0, 0), (char) Color.green(0),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 50))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(1032028368, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // After 16 rounds the halves are swapped and XORed with the last two
                        // subkeys, mixed[16] and mixed[17].
                        int newRight = finalLeft ^ mixed[16];
                        state.right = newRight;
                        int newLeft = finalRight ^ mixed[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.expandKey(mixed);
                        int resultIndex = state.blockIndex;
                        // blockIndex counts ints and each block turns two ints into four chars, so
                        // the block starts at char position blockIndex * 2.
                        result[resultIndex * 2] = block[0];
                        result[resultIndex * 2 + 1] = block[1];
                        result[resultIndex * 2 + 2] = block[2];
                        result[resultIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1790511813);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(350
                                        - KeyEvent.normalizeMetaState(0), (char) (-16777216 - Color.rgb(0, 0, 0)),
                                        55 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1790511813, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to read blockIndex again for the next block.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Drops the chars past outLength, so the result can be shorter than the
                    // decrypted buffer.
                    out[0] = new String(result, 0, outLength);
                    return;
                }
            }
            // Reflective invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Emits a running sum: the first byte is seedInt * 4 + 99 and each later byte adds the next
     * encodedData byte to the previous one; the buffer holds 1 - 4 * seedShort bytes, so seedShort
     * must be zero or negative.
     */
    private static void decodeString(byte seedByte, short seedShort, int seedInt, Object[] out) {
        int len = seedShort * 4;
        byte[] data = encodedData;
        byte[] buf = new byte[1 - len];
        int end = 0 - len;
        int src = seedByte * 2 + 4;
        int acc = seedInt * 4 + 99;
        int dest = -1;
        // With no data the start offset moves up by one and is added into the starting sum.
        if (data == null) {
            int next = src;
            next++;
            dest = -1;
            acc = src + acc;
            src = next;
        }
        while (true) {
            dest++;
            buf[dest] = (byte) acc;
            if (dest == end) {
                // The hibyte constructor with 0 maps each byte to a char in the range 0 to 255.
                out[0] = new String(buf, 0);
                return;
            }
            byte value = data[src];
            src++;
            acc = value + acc;
        }
    }

    /**
     * Sets the byte source and seed; called from the static initializer before any decoding.
     */
    public static void initialize() {
        encodedData = new byte[]{};
        stringSeed = 206;
    }

    @Override
    public final void getChallenge(ResultCallback callback) {
        int counter = stateA + 99;
        stateB = counter % 128;
        int parity = counter % 2;
        int[] sourceWords = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and outLength is 22.
        int outLength = 22 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        String[] methodKeys = new String[1];
        Object[] holder = new Object[1];
        decryptString(sourceWords, outLength, holder);
        methodKeys[0] = ((String) holder[0]).intern();
        // Only the first collected entry is checked; an empty list becomes "", which matches
        // neither case below and ends as -1.
        ArrayList<String> collected = StringListBuilder.collect(methodKeys);
        String first;
        if (collected.isEmpty()) {
            first = "";
        } else {
            first = collected.get(0);
        }

        int result;
        // The hash picks a candidate and equals confirms it, because different strings can share a
        // hash; the first case yields 1, the second 0, and anything else -1.
        switch (first.hashCode()) {
            case 335584924: {
                int[] anotherSourceWords = {};
                holder = new Object[1];
                // Color.blue(0) is 0, so 8 chars are kept.
                decryptString(anotherSourceWords, 8 - Color.blue(0), holder);
                result = first.equals(((String) holder[0]).intern()) ? 1 : -1;
                break;
            }
            case 1475846847: {
                int[] anotherSourceWords1 = {};
                holder = new Object[1];
                // View.getDefaultSize(0, 0) returns its size argument 0 for an unspecified spec,
                // so 10 chars are kept.
                decryptString(anotherSourceWords1, View.getDefaultSize(0, 0) + 10, holder);
                result = first.equals(((String) holder[0]).intern()) ? 0 : -1;
                break;
            }
            default: {
                result = -1;
                break;
            }
        }

        switch (result) {
            case 0:
            case 1: {
                // Results 0 and 1 both report 1; only -1 reports 0.
                callback.onResult(1);
                int exitCounter = stateA + 79;
                stateB = exitCounter % 128;
                if (exitCounter % 2 == 0) {
                    // When the counter is even, this integer division by zero throws
                    // ArithmeticException after the callback has already received 1.
                    int trap = 91 / 0;
                }
                break;
            }
            default: {
                callback.onResult(0);
                break;
            }
        }
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
