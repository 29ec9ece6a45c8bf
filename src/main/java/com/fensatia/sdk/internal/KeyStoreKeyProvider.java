/*
 * Supplies one symmetric key held in a platform KeyStore, creating it on first use and caching it
 * for the process. getCachedKey is the entry point: under the class lock it calls obtainKey, which
 * asks loadStoredKey for an existing entry (through openKeyStore and keyExists) and otherwise
 * builds a new 256-bit encrypt/decrypt key in generateKey. Every alias, algorithm, provider, store
 * type, block mode and padding name is produced at run time by decryptString, which reads the
 * static substitution table and mask, so the static initializer must set those before any other
 * member runs. isInsideSecureHardware reports where the cached key lives and needs getCachedKey to
 * have filled cachedKey first. The indexA/indexB and counterA/counterB fields are shared step
 * counters whose parity chooses between alternative branches in several methods.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

import app.guard.StringLookup;

/**
 * All members are static, so one cached key and one set of counters serve the whole process.
 */
public final class KeyStoreKeyProvider {
    /**
     * Byte deltas that decode subtracts one by one to build its output; set by initCipherState.
     */
    private static byte[] cipherBytes = null;
    private static int cipherOffset = 0;
    /**
     * Substitution table read by decryptString; each entry is passed through a reflected char
     * mapping before it is indexed as a grid with gridWidth columns.
     */
    private static char[] substitution;
    /**
     * Mask that decryptString maps through the same reflected call to obtain the grid width used
     * for row and column arithmetic.
     */
    private static char xorMask;
    /**
     * Filled lazily by getCachedKey under the class lock; isInsideSecureHardware reads it directly
     * and needs it to be non-null.
     */
    private static SecretKey cachedKey;
    /**
     * Step counters: every update is (other + constant) % 128 on non-negative values, so they stay
     * within 0..127; their parity picks between alternative branches in keyExists and
     * openKeyStore.
     */
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;
    /**
     * Both strings are decoded once in the static initializer and interned, so equal values share
     * one instance.
     */
    private static final String challenge;
    private static final String label;

    static {
        // Order matters: decode needs cipherBytes and decryptString needs substitution and
        // xorMask, so both init methods run before the first decryptString call below.
        initCipherState();
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        initSubstitution();
        // seed is read once and reused for both the challenge length and, through a group-id
        // lookup, the label shift.
        String seed = StringLookup.get(1822);
        int challengeLength = TextUtils.lastIndexOf(seed, '0', 0) + 19;
        // A byte cast keeps only the low 8 bits, so a shift wraps into -128..127.
        byte challengeShift = (byte) (111 - KeyEvent.getDeadChar(0, 0));
        Object[] challengeOut = new Object[1];
        // decryptString reports through a one-slot array instead of a return value; out[0] holds
        // the decoded String on success.
        decryptString(challengeLength, challengeShift, "", challengeOut);
        challenge = ((String) challengeOut[0]).intern();
        int labelLength = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
        byte labelShift = (byte) (47 - android.os.Process.getGidForName(seed));
        Object[] labelOut = new Object[1];
        decryptString(labelLength, labelShift, "", labelOut);
        label = ((String) labelOut[0]).intern();
        int next = indexA + 3;
        indexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Forwards to generateKey; the dispatch, check and time arguments take no part in the result.
     */
    public static Object generateKeyProxy(Object[] args, int dispatchId, int dispatchCheck, int time) {
        return generateKey(args);
    }

    /**
     * Installs the table and mask that decryptString reads; calling it again resets them to these
     * same values.
     */
    public static void initSubstitution() {
        substitution = new char[]{};
        xorMask = '\ud04c';
    }

    /**
     * Prefers the stored key; only when loadStoredKey returns null, because keyExists found no
     * usable entry, is a fresh key generated through generateKeyProxy, and that new key is
     * returned directly rather than re-read from the store.
     */
    private static SecretKey obtainKey() {
        SecretKey key = loadStoredKey();
        if (key == null) {
            int next = indexB + 77;
            indexA = next % 128;
            if (next % 2 != 0) {
                SecretKey generated = (SecretKey) generateKeyProxy(new Object[0], -487983292, 487983292,
                        (int) System.currentTimeMillis());
                throw null;
            }
            // A keystore-backed generator keeps the key under the alias in its spec, which is what
            // lets later loadStoredKey calls find it instead of generating again.
            key = (SecretKey) generateKeyProxy(new Object[0], -487983292, 487983292, (int) System.currentTimeMillis());
            int after = indexB + 107;
            indexA = after % 128;
            int afterParity = after % 2;
        }
        return key;
    }

    /**
     * Builds a KeyGenerator for the decoded algorithm and provider and initializes it with a spec
     * holding a decoded alias, a 256-bit size, one block mode and one encryption padding. Only the
     * three lookup and parameter exceptions are wrapped in RuntimeException; anything else thrown
     * propagates unchanged.
     */
    private static Object generateKey(Object[] args) {
        SecretKey key;
        try {
            int algorithmLength = 2 - TextUtils.indexOf("", '0', 0);
            byte algorithmShift = (byte) (100 - TextUtils.indexOf("", '0'));
            Object[] algorithmOut = new Object[1];
            decryptString(algorithmLength, algorithmShift, "", algorithmOut);
            String algorithm = ((String) algorithmOut[0]).intern();
            int providerLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
            byte providerShift = (byte) (ImageFormat.getBitsPerPixel(0) + 49);
            Object[] providerOut = new Object[1];
            decryptString(providerLength, providerShift, "", providerOut);
            // getInstance with a provider name throws NoSuchProviderException when that provider
            // is not registered; the catch below wraps it.
            KeyGenerator instance = KeyGenerator.getInstance(algorithm, ((String) providerOut[0]).intern());
            int aliasLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
            byte aliasShift = (byte) (111 - TextUtils.getCapsMode("", 0, 0));
            Object[] aliasOut = new Object[1];
            decryptString(aliasLength, aliasShift, "", aliasOut);
            String alias = ((String) aliasOut[0]).intern();
            // Purpose flags 3 combine PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2), so the key may
            // be used in both directions.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setKeySize(256);
            String[] blockModes = new String[1];
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The nested ternary is a sign function giving -1, 0 or 1, added to a base; the same
            // pattern recurs in other length and shift expressions.
            int blockModeLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3;
            byte blockModeShift = (byte) (Color.green(0) + 69);
            Object[] blockModeOut = new Object[1];
            decryptString(blockModeLength, blockModeShift, "", blockModeOut);
            blockModes[0] = ((String) blockModeOut[0]).intern();
            KeyGenParameterSpec.Builder withBlockModes = builder.setBlockModes(blockModes);
            String[] paddings = new String[1];
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int paddingLength = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            byte paddingShift = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 68);
            Object[] paddingOut = new Object[1];
            decryptString(paddingLength, paddingShift, "", paddingOut);
            paddings[0] = ((String) paddingOut[0]).intern();
            // The spec has to be complete before init; an invalid combination is rejected with
            // InvalidAlgorithmParameterException, caught below.
            instance.init(withBlockModes.setEncryptionPaddings(paddings).build());
            key = instance.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        int next = indexB + 115;
        indexA = next % 128;
        int parity = next % 2;
        return key;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decryptString(int length, byte shift, String input, Object[] out) {
        // Everything runs inside one try, so any Throwable, checked or not, leaves through
        // rethrowUnchecked without a throws clause.
        try {
            Object source;
            // A null input skips toCharArray, and encoded then stays null.
            if (input != null) {
                int next = counterA + 73;
                counterB = next % 128;
                int parity = next % 2;
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] encoded = (char[]) source;
            // DigraphState carries the current pair's position and characters between this loop
            // and the reflected helpers; the helpers must fill the row and column fields, since
            // this method only sets position and the two characters.
            DigraphState state = new DigraphState();
            char[] table = substitution;
            Throwable failure;
            decode: {
                // When a table exists, each entry is remapped through a cached reflective method
                // and the copy replaces the local table, leaving the static array as it was.
                if (table != null) {
                    int next = counterA + 71;
                    counterB = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ClassResolver.methodCache;
                            // Methods are cached in ClassResolver.methodCache under an integer
                            // key, so loadClass and getMethod run only on a cache miss and later
                            // calls reuse the Method.
                            Object method = cache.get(871081945);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                float minVolume = AudioTrack.getMinVolume();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.loadClass(49
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        57 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                cache.put(871081945, method);
                            }
                            // invoke with a null receiver means the resolved method is static; its
                            // Character result is unboxed into the mapped entry.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            // Any failure abandons the decode block and jumps to the unwrapping
                            // code after it, so out[0] is never set.
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                char mask = KeyStoreKeyProvider.xorMask;
                char gridWidth;
                try {
                    Object[] args = {(int) mask};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(871081945);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass(KeyEvent.keyCodeFromString("")
                                + 49, (char) Color.blue(0), View.getDefaultSize(0, 0) + 57)).getMethod("", int.class);
                        cache.put(871081945, method);
                    }
                    // gridWidth is the row length of the table grid: throughout the pair loop,
                    // index = row * gridWidth + column.
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                // An odd length leaves the last character without a partner, so it is only shifted
                // back and the pair loop stops one short. Example: length 5 gives pairedLength 4,
                // pairs (0,1) and (2,3), and index 4 handled here.
                char[] decoded = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // position advances by two per pair and lives in state so the reflected helpers
                // see the current pair.
                if (pairedLength > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= pairedLength) {
                            break;
                        }
                        int next = counterA + 125;
                        counterB = next % 128;
                        int parity = next % 2;
                        char first = encoded[position];
                        state.firstChar = first;
                        char second = encoded[position + 1];
                        state.secondChar = second;
                        // Identical characters bypass the grid: each is only shifted back by
                        // shift, and a negative byte shift adds instead of subtracting.
                        if (first == second) {
                            decoded[position] = (char) (first - shift);
                            // Only the local copy moves here; state.position still advances by two
                            // at the end of the loop.
                            position++;
                            decoded[position] = (char) (second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                // The helper takes 13 arguments alternating state and gridWidth,
                                // matching the parameterTypes built on a miss; its Integer result
                                // is compared with state.secondColumn to detect a shared column.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                cache = ClassResolver.methodCache;
                                Object method = cache.get(-1058994318);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class resolved = (Class) ClassResolver.loadClass((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1700,
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                            49 - TextUtils.lastIndexOf("", '0', 0));
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    Object[] nameOut = new Object[1];
                                    // The method name comes from decode: with offset 0 and count 0
                                    // the output length is count * 2 + 1 = 1, so the name is one
                                    // character long.
                                    decode(nameStart, nameCount, (byte) nameCount, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = resolved.getMethod(methodName, parameterTypes);
                                    cache.put(-1058994318, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // Shared column: a second reflected helper yields the table index for
                            // the first character, while the second character keeps its own row
                            // and column.
                            if (column == secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(-1907402502);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class resolved = (Class) ClassResolver.loadClass((elapsedCpuTime
                                                < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2474,
                                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 45);
                                        byte nameStart = (byte) 0;
                                        byte nameCount = (byte) (nameStart + 1);
                                        Object[] nameOut = new Object[1];
                                        // Offset 1 and count 0 again give a one-character name,
                                        // starting from a value two higher than the first lookup
                                        // because the start is offset * 2 + 98.
                                        decode(nameStart, nameCount, (byte) (nameCount - 1), nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = resolved.getMethod(methodName, parameterTypes);
                                        cache.put(-1907402502, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                                // Row-major index of the second character at its located position.
                                // Example: gridWidth 5, row 2, column 3 gives 13.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                int pos = state.position;
                                decoded[pos] = table[shiftedIndex];
                                decoded[pos + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns move one to the left, wrapping through +
                                // gridWidth - 1 so column 0 becomes gridWidth - 1 rather than -1.
                                // Example: width 5 turns column 0 into 4 and column 3 into 2.
                                if (firstRow == secondRow) {
                                    // The chained assignment also writes the new column back into
                                    // state.
                                    int firstShifted = state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                    int secondShifted = state.secondColumn = (secondColumn + gridWidth - 1) % gridWidth;
                                    int pos = state.position;
                                    decoded[pos] = table[firstRow * gridWidth + firstShifted];
                                    decoded[pos + 1] = table[secondRow * gridWidth + secondShifted];
                                } else {
                                    // Different row and column: each character takes the other's
                                    // column on its own row. Example: width 5 with (1,2) and (3,4)
                                    // reads table[1*5+4] = table[9] and table[3*5+2] = table[17].
                                    int secondIndex = secondRow * gridWidth + state.firstColumn;
                                    int pos = state.position;
                                    decoded[pos] = table[firstRow * gridWidth + secondColumn];
                                    decoded[pos + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advances to the next pair on every path, including the identical-pair
                        // case.
                        state.position += 2;
                    }
                }
                // Final layer: every output character, paired or trailing, is XORed with the same
                // 16-bit constant; XOR with it twice restores the input.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                String result = new String(decoded);
                int next = counterA + 119;
                counterB = next % 128;
                int parity = next % 2;
                // The result goes into the caller's slot; the counter update above does not affect
                // it.
                out[0] = result;
                return;
            }
            // Reflective invoke wraps whatever the target threw in InvocationTargetException, so
            // the cause is rethrown when present to surface the exception the target itself
            // raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a short string from cipherBytes: the output length is count * 2 + 1, the first byte
     * is offset * 2 + 98, and each following byte is the previous one minus source[index], reading
     * from index 4 - start * 3 upward. Values wrap to 8 bits on the byte cast.
     */
    private static void decode(short start, byte offset, byte count, Object[] out) {
        int index = 4 - start * 3;
        int outLength = count * 2 + 1;
        byte[] source = cipherBytes;
        int value = offset * 2 + 98;
        byte[] result = new byte[outLength];
        int written;
        // With no source array the start value is recomputed from index and output length instead.
        if (source == null) {
            value = index + -outLength;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // The byte is stored before the length check, so a one-byte result returns without
            // reading source at all.
            result[written] = (byte) value;
            if (++written == outLength) {
                // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) | (b
                // & 0xff); with hibyte 0 that is the unsigned byte value, 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    /**
     * Returns true when the decoded alias is present and getEntry yields a non-null entry; the
     * answers for a missing alias, a null entry or a KeyStoreException depend on which parity
     * branch ran.
     */
    public static boolean keyExists() {
        int next = indexB + 71;
        indexA = next % 128;
        int parity = next % 2;
        boolean result = true;
        KeyStore keyStore;
        boolean fallback;
        if (parity == 0) {
            // openKeyStore runs outside the try: its failures arrive as RuntimeException and are
            // not caught here.
            keyStore = openKeyStore();
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (UnrecoverableEntryException) null;
                }
                int aliasLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                byte aliasShift = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 111);
                Object[] aliasOut = new Object[1];
                decryptString(aliasLength, aliasShift, "", aliasOut);
                if (!keyStore.containsAlias(((String) aliasOut[0]).intern())) {
                    return false;
                }
                fallback = false;
            } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                return false;
            }
        } else {
            keyStore = openKeyStore();
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (UnrecoverableEntryException) null;
                }
                int aliasLength = ViewConfiguration.getPressedStateDuration() - 27;
                // Integer division happens before the multiply, and the byte cast keeps only the
                // low 8 bits.
                byte aliasShift = (byte) (ViewConfiguration.getMinimumFlingVelocity() / 24 * 102);
                Object[] aliasOut = new Object[1];
                decryptString(aliasLength, aliasShift, "", aliasOut);
                if (!keyStore.containsAlias(((String) aliasOut[0]).intern())) {
                    return result;
                }
                fallback = true;
            } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                return result;
            }
        }
        int after = indexB + 107;
        indexA = after % 128;
        int afterParity = after % 2;
        try {
            int aliasLength = 17 - ImageFormat.getBitsPerPixel(0);
            byte aliasShift = (byte) (111 - Color.blue(0));
            Object[] aliasOut = new Object[1];
            decryptString(aliasLength, aliasShift, "", aliasOut);
            // A stored entry of another type fails this cast with ClassCastException, which the
            // catch below does not handle.
            if ((KeyStore.SecretKeyEntry) keyStore.getEntry(((String) aliasOut[0]).intern(), null) != null) {
                return result;
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {}
        result = fallback;
        return result;
    }

    /**
     * Asks SecretKeyFactory for a KeyInfo view of cachedKey and returns its isInsideSecureHardware
     * flag. cachedKey must already be set by getCachedKey, otherwise getAlgorithm is called on
     * null; the field is read without the class lock.
     */
    public static boolean isInsideSecureHardware() {
        int next = indexB + 67;
        indexA = next % 128;
        int parity = next % 2;
        boolean insideSecureHardware;
        try {
            String algorithm = cachedKey.getAlgorithm();
            int providerLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte providerShift = (byte) (48 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            Object[] providerOut = new Object[1];
            decryptString(providerLength, providerShift, "", providerOut);
            // getKeySpec throws InvalidKeySpecException when the factory cannot describe this key
            // as KeyInfo; that and the lookup failures become RuntimeException.
            insideSecureHardware = ((KeyInfo) SecretKeyFactory.getInstance(algorithm, ((String) providerOut[0]).intern())
                    .getKeySpec(cachedKey, KeyInfo.class)).isInsideSecureHardware();
        } catch (InvalidKeySpecException | NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException(e);
        }
        int after = indexB + 125;
        indexA = after % 128;
        int afterParity = after % 2;
        return insideSecureHardware;
    }

    /**
     * Returns the stored key or null. It opens a store, asks keyExists, which opens its own store,
     * and only when that answers true reads the entry under the decoded alias and unwraps its
     * SecretKey.
     */
    private static SecretKey loadStoredKey() {
        int next = indexB + 91;
        indexA = next % 128;
        int parity = next % 2;
        GeneralSecurityException failure;
        // The labeled block lets both try sections jump to the single wrap-and-throw at its end.
        load: {
            KeyStore keyStore;
            boolean exists;
            try {
                if (false) {
                    throw (KeyStoreException) null;
                }
                if (false) {
                    throw (UnrecoverableEntryException) null;
                }
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                keyStore = openKeyStore();
                exists = keyExists();
            } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e1) {
                failure = e1;
                break load;
            }
            // null is the signal obtainKey uses to generate a new key.
            if (!exists) {
                int missing = indexB + 37;
                indexA = missing % 128;
                int missingParity = missing % 2;
                return null;
            }
            int found = indexA + 121;
            indexB = found % 128;
            int foundParity = found % 2;
            SecretKey secretKey;
            try {
                int aliasLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
                byte aliasShift = (byte) (Color.alpha(0) + 111);
                Object[] aliasOut = new Object[1];
                decryptString(aliasLength, aliasShift, "", aliasOut);
                // getEntry runs with a null protection parameter, and the cast assumes the alias
                // holds a secret-key entry.
                secretKey = ((KeyStore.SecretKeyEntry) keyStore.getEntry(((String) aliasOut[0]).intern(), null)).getSecretKey();
            } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e1) {
                failure = e1;
                break load;
            }
            int done = indexB + 89;
            indexA = done % 128;
            if (done % 2 != 0) {
                throw null;
            }
            return secretKey;
        }
        throw new RuntimeException(failure);
    }

    /**
     * Creates a KeyStore of a decoded type, choosing one of two length and shift formulas by
     * counter parity. All checked failures become RuntimeException.
     */
    private static KeyStore openKeyStore() {
        int next = indexB + 79;
        indexA = next % 128;
        int parity = next % 2;
        try {
            KeyStore instance;
            if (parity != 0) {
                // Shift distances on an int use only their low 5 bits, so >>> 91 acts as >>> 27
                // (91 & 31).
                int typeLength = 11 >> (ViewConfiguration.getWindowTouchSlop() >>> 91);
                // Subtraction binds tighter than >>>, so the distance is getMaxKeyCode() - 74,
                // also masked to 5 bits.
                byte typeShift = (byte) (78 >>> KeyEvent.getMaxKeyCode() - 74);
                Object[] typeOut = new Object[1];
                decryptString(typeLength, typeShift, "", typeOut);
                instance = KeyStore.getInstance(((String) typeOut[0]).intern());
            } else {
                int typeLength = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte typeShift = (byte) (48 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] typeOut = new Object[1];
                decryptString(typeLength, typeShift, "", typeOut);
                instance = KeyStore.getInstance(((String) typeOut[0]).intern());
            }
            // load(null) picks the LoadStoreParameter overload with no parameter; a KeyStore must
            // be loaded before containsAlias or getEntry may be used on it.
            instance.load(null);
            return instance;
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Generates through the same path as obtainKey but without first checking the store.
     */
    private static SecretKey createDefaultKey() {
        return (SecretKey) generateKeyProxy(new Object[0], -487983292, 487983292, (int) System.currentTimeMillis());
    }

    /**
     * Resets the byte source and offset that decode relies on; the static initializer calls it
     * before any string is decoded.
     */
    public static void initCipherState() {
        cipherBytes = new byte[]{};
        cipherOffset = 15;
    }

    /**
     * Lazy and synchronized on the class: the first call loads or generates the key and keeps it,
     * and later calls return the same object. A failure inside obtainKey propagates and leaves
     * cachedKey null, so the next call tries again.
     */
    public static synchronized SecretKey getCachedKey() {
        int next = indexA + 95;
        indexB = next % 128;
        int parity = next % 2;
        if (cachedKey == null) {
            cachedKey = obtainKey();
            int after = indexB + 17;
            indexA = after % 128;
            int afterParity = after % 2;
        }
        return cachedKey;
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type parameter is erased, so no
     * check runs and checked exceptions pass straight through. It never returns normally; callers
     * write throw rethrowUnchecked(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
