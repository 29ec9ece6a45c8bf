/*
 * Runs a command and reports through a callback whether its output shows certain markers. The
 * command text and three search strings are each produced at run time by decrypt, and check
 * answers 1 as soon as one output line contains one of two markers and also a third string,
 * otherwise 0. decrypt builds its key from dataWords through a reflectively resolved static
 * method, then runs each pair of cipher words through 16 rounds in which a second reflected method
 * supplies each new half, and calls a third after every block. Resolved methods are cached in
 * ReflectionCache.methods under fixed int keys, so a method is loaded only while its key is
 * absent. The static guard counters are rewritten along the way, but no result here depends on
 * them.
 */
package com.fensatia.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class EnvironmentChecker implements SecurityCheck {

    /**
     * Byte table read by decodeString; initKeys sets it before any decoding, and a non-null table
     * sends decodeString down its keyed branch.
     */
    private static byte[] keyBytes = null;
    private static int keyBase = 0;
    private static int guardCount;
    private static int guardState;
    private static int guardFlagA;
    private static int guardFlagB;
    /**
     * Source words for decrypt's key: each is passed through the reflected method cached under
     * 193281819 before use, and decrypt sizes its key from this array's length.
     */
    private static int[] dataWords;

    static {
        // Runs first in the static block, so keyBytes is set before any string is decoded.
        initKeys();
        guardCount = 0;
        guardState = 1;
        guardFlagA = 0;
        guardFlagB = 1;
        dataWords = new int[]{};
    }

    /**
     * Builds a string of count * 2 + 1 bytes into result[0], so count 2 gives 5 bytes. With a key
     * table, the first byte is 99 - shift2 * 3, and each later byte is the previous one minus
     * key[keyIdx], where keyIdx starts at 4 - shift1 * 2 and moves forward one per byte. With
     * count 0, as decrypt calls it, only the first byte is written and no key byte is read.
     */
    private static void decodeString( int count,  short shift1,  short shift2, Object[] result) {
        int current = count * 2 + 1;
        int initial = 99 - (shift2 * 3);
        int keyIdx = 4 - (shift1 * 2);
        byte[] key = keyBytes;
        byte[] dst = new byte[current];
        done: {
            int blockLength;
            int step;
            int outIdx;
            if (key == null) {
                blockLength = current;
                step = keyIdx;
                outIdx = 0;
            } else {
                blockLength = current;
                current = initial;
                outIdx = 1;
                dst[0] = (byte) current;
                if (outIdx == blockLength) {
                    break done;
                }
                step = key[keyIdx];
            }
            while (true) {
                keyIdx++;
                current += -step;
                int idx = outIdx;
                outIdx = idx + 1;
                dst[idx] = (byte) current;
                if (outIdx == blockLength) {
                    break;
                }
                step = key[keyIdx];
            }
        }
        // The String(byte[], int) constructor puts the given value, here 0, in each char's high
        // byte, so each char is its byte's unsigned value.
        result[0] = new String(dst, 0);
    }

    /**
     * Decrypts cipherText into result[0], keeping the first n output chars; every pair of ints
     * yields four 16-bit chars. A failure while decoding dataWords is rethrown, unwrapped to its
     * cause if it has one, and rethrow lets checked throwables escape without a throws clause.
     */
    private static void decrypt(int[] cipherText,  int n,  Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] buffer = new char[4];
            char[] output = new char[cipherText.length * 2];
            int[] words = dataWords;
            Throwable error;
            failed: {
                // Each word is mapped through the static int method cached under 193281819. Its
                // name comes from decodeString with all-zero arguments and its class from
                // ReflectionCache.loadClass.
                if (words != null) {
                    int i = guardState + 25;
                    guardCount = i % 128;
                    int i2 = i % 2;
                    int length = words.length;
                    int[] decodedWords = new int[length];
                    for (int index = 0; index < length; index++) {
                        int i3 = guardState + 125;
                        guardCount = i3 % 128;
                        int i4 = i3 % 2;
                        int word = words[index];
                        int decoded;
                        try {
                            Object[] args = {word};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(193281819);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // The loader arguments come from Android calls that return fixed
                                // values for zero inputs: complexToFloat(0) is 0, so the first
                                // argument is 2475, and resolveSizeAndState(0, 0, 0) is 0, so the
                                // last is 44.
                                Class type = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2475,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        44 - View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeString(zero, zero, zero, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                methods.put(193281819, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decodedWords[index] = decoded;
                    }
                    words = decodedWords;
                }
                // The key length follows the decoded dataWords, and every block reads key[0]
                // through key[17], so the key needs at least 18 entries.
                int keyLength = words.length;
                int[] key = new int[keyLength];
                // dataWords is decoded a second time into source, and that copy, not words, fills
                // the key. Both passes use cache key 193281819, so the method resolved by
                // whichever pass runs first is reused.
                int[] source = dataWords;
                if (source != null) {
                    int length = source.length;
                    int[] decodedWords = new int[length];
                    int i = guardState + 51;
                    guardCount = i % 128;
                    int i2 = i % 2;
                    for (int index = 0; index < length; index++) {
                        int word = source[index];
                        int decoded;
                        try {
                            Object[] args = {word};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(193281819);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(2475
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) KeyEvent.getDeadChar(0, 0), 44 - KeyEvent.getDeadChar(0, 0));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeString(zero, zero, zero, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                methods.put(193281819, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decodedWords[index] = decoded;
                    }
                    source = decodedWords;
                }
                // Copies keyLength words, which equals source.length because both arrays come from
                // dataWords.
                System.arraycopy(source, 0, key, 0, keyLength);
                state.index = 0;
                int i = guardCount + 63;
                guardState = i % 128;
                int i2 = i % 2;
                blocks: while (true) {
                    int index = state.index;
                    // Each block reads cipherText[index] and cipherText[index + 1], so the array
                    // must have an even length. Shifting the high char left 16 and adding the low
                    // char rebuilds each int exactly as the left and right halves.
                    if (index < cipherText.length) {
                        int i3 = guardCount + 41;
                        guardState = i3 % 128;
                        int i4 = i3 % 2;
                        int word = cipherText[index];
                        char c0 = buffer[0] = (char) (word >> 16);
                        char c1 = buffer[1] = (char) word;
                        char c2 = buffer[2] = (char) (cipherText[index + 1] >> 16);
                        index++;
                        char c3 = buffer[3] = (char) cipherText[index];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // transformKey is applied to the key once before the rounds and once after
                        // the block is written, for every block.
                        CipherState.transformKey(key);
                        int round = 0;
                        String axisName;
                        // 16 rounds, each delegated to a reflectively loaded method
                        while (true) {
                            // axisName is read on every pass and is also used after the loop by
                            // the loader for the per-block call.
                            axisName = StringLookup.get(3181);
                            if (round >= 16) {
                                break;
                            }
                            // Each round XORs key[round] into left and feeds the result to
                            // roundFunction. The method cached under 1032028368 then receives the
                            // state, that mixed value and the state twice more, and returns the
                            // new right half, while the old right half becomes the left.
                            int mixed = CipherState.roundFunction(state.left ^= key[round]);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1032028368);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                            >> 16) + 451, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            MotionEvent.axisFromString(axisName) + 51))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    methods.put(1032028368, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                            round++;
                        }
                        // After 16 rounds the halves are swapped and XORed with key[16] and
                        // key[17], then split back into four chars.
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ key[16];
                        state.right = newRight;
                        int newLeft = right ^ key[17];
                        state.left = newLeft;
                        buffer[0] = (char) (newLeft >>> 16);
                        buffer[1] = (char) newLeft;
                        buffer[2] = (char) (newRight >>> 16);
                        buffer[3] = (char) newRight;
                        CipherState.transformKey(key);
                        // Output is written at state.index * 2, so the block that starts at int
                        // index 2 fills output[4] through output[7].
                        int position = state.index;
                        output[position * 2] = buffer[0];
                        output[position * 2 + 1] = buffer[1];
                        output[position * 2 + 2] = buffer[2];
                        output[position * 2 + 3] = buffer[3];
                        // state.index changes nowhere else in this loop, so moving on to the next
                        // block depends on this reflected call, cached under -1790511813, which
                        // receives the state twice.
                        try {
                            Object[] args = {state, state};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-1790511813);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(350
                                        - TextUtils.getOffsetBefore(axisName, 0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        55 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                methods.put(-1790511813, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // new String(output, 0, n) keeps the first n chars, so n can be at most twice
                    // cipherText.length.
                    result[0] = new String(output, 0, n);
                    return;
                }
            }
            // Reached only from the dataWords decoding. A wrapped failure, such as the
            // InvocationTargetException that Method.invoke throws when its target throws, is
            // replaced by its cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets keyBytes to an empty but non-null table, which sends decodeString down its keyed
     * branch.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyBase = 108;
    }

    /**
     * The generic throw type makes the compiler treat this throw as unchecked. The caller's throw
     * rethrow(t) never completes normally and passes t on unchanged, whether or not it is checked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public EnvironmentChecker() {

    }

    /**
     * Decrypts two markers and a query, runs the query through ProcessRunner.runCommand, and scans
     * the output lines in order. The first line that contains either marker and also the third
     * decrypted string ends the scan with onResult(1). If no line matches, including when there is
     * no output, onResult(0) follows, so the callback runs once per call unless something throws.
     */
    @Override
    public final void check(CheckCallback callback) {
        int i = guardFlagB + 27;
        guardFlagA = i % 128;
        int i2 = i % 2;
        int[] firstCipher = {};
        int firstLength = 6 - TextUtils.getOffsetBefore("", 0);
        String[] markers = new String[2];
        Object[] firstResult = new Object[1];
        decrypt(firstCipher, firstLength, firstResult);
        markers[0] = ((String) firstResult[0]).intern();
        int[] secondCipher = {578302903, -301148336};
        float maxVolume = AudioTrack.getMaxVolume();
        // Adds the sign of AudioTrack.getMaxVolume() to 3, giving 4 for a positive maximum, which
        // matches the four chars that two cipher ints produce.
        int secondLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
        Object[] secondResult = new Object[1];
        decrypt(secondCipher, secondLength, secondResult);
        markers[1] = ((String) secondResult[0]).intern();
        int[] queryCipher = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Subtracts the sign of the global action key timeout from 15, giving 14 for a positive
        // timeout.
        int queryLength = 15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        String[] query = new String[1];
        Object[] queryResult = new Object[1];
        decrypt(queryCipher, queryLength, queryResult);
        query[0] = ((String) queryResult[0]).intern();
        // The query is passed as a one-element array holding the single decrypted string.
        for (String line : ProcessRunner.runCommand(query)) {
            int i3 = guardFlagB + 93;
            guardFlagA = i3 % 128;
            int i4 = i3 % 2;
            for (int markerIndex = 0; markerIndex < 2; markerIndex++) {
                int i5 = guardFlagB + 75;
                guardFlagA = i5 % 128;
                int i6 = i5 % 2;
                if (line.contains(markers[markerIndex])) {
                    int i7 = guardFlagA + 77;
                    guardFlagB = i7 % 128;
                    int i8 = i7 % 2;
                    int[] thirdCipher = {-1116241463, 1702817205};
                    // combineMeasuredStates(0, 0) is 0, so the length is 4, the full output of two
                    // cipher ints.
                    int thirdLength = View.combineMeasuredStates(0, 0) + 4;
                    Object[] thirdResult = new Object[1];
                    // The third string is decrypted again on every marker hit instead of once
                    // before the scan.
                    decrypt(thirdCipher, thirdLength, thirdResult);
                    // Both conditions must hold for the same line; a marker alone does not count.
                    if (line.contains(((String) thirdResult[0]).intern())) {
                        int i9 = guardFlagA + 91;
                        guardFlagB = i9 % 128;
                        int i10 = i9 % 2;
                        callback.onResult(1);
                        return;
                    }
                }
            }
        }
        callback.onResult(0);
    }
}
