/*
 * Probes the file system for the paths in rootPaths and reports one integer to a CheckCallback.
 * The static initializer sets up keyBytes and charTable, then builds the path list through
 * decodeString. decodeString maps characters through methods found by reflection via
 * ClassResolver, and caches each Method in ClassResolver.methodCache under a fixed integer key.
 * decodeChunk builds the names of those methods from keyBytes. check walks the decoded paths and
 * calls onResult once per call.
 */
package com.fensatia.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class RootFileChecker implements SecurityCheck {
    /**
     * Read by decodeChunk from index i + 5 onward; initKeyBytes must assign it before decodeString
     * first needs a method name.
     */
    private static byte[] keyBytes = null;
    /**
     * Set to 143 by initKeyBytes and masked to derive decodeChunk arguments, e.g. 143 & 0x16 = 6
     * and 143 & 3 = 3.
     */
    private static int keySeed;
    /**
     * Source table that decodeString translates and then slices from offset iArr[0].
     */
    private static char[] charTable;
    /**
     * These counters advance as (seed + constant) % 128, and the parity of the sum picks branches
     * in check and in the static block.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int checkState;
    private static int checkSeed;
    /**
     * Each entry is tested with File.exists in check; the static block fills it with one interned
     * string.
     */
    private static final String[] rootPaths;

    static {
        // Reset before initKeyBytes, which then stores 143.
        keySeed = 0;
        initKeyBytes();
        decodeState = 0;
        decodeSeed = 1;
        checkState = 0;
        checkSeed = 1;
        // charTable must exist before decodeString reads it on the next call.
        initCharTable();
        int[] params = {};
        String[] paths = new String[1];
        Object[] out = new Object[1];
        // decodeString writes its result into out[0] instead of returning it.
        decodeString("",
                false, params, out);
        // Interning makes equal path strings share one instance.
        paths[0] = ((String) out[0]).intern();
        rootPaths = paths;
        // With checkSeed at 1 the sum is 44, which is even, so the throw below is not reached.
        int i = checkSeed + 43;
        checkState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string; the result is stored in objArr[0].
    private static void decodeString(String str, boolean z, int[] iArr, Object[] objArr) {
        // Every failure reaches the outer catch and goes through rethrow, so the original
        // Throwable escapes without a throws clause.
        try {
            String lookupText = StringLookup.get(4347);
            // ISO-8859-1 gives one byte per char, so byteArray indexes line up with output
            // positions; a null str skips the per-character pass.
            byte[] byteArray = str != null ? str.getBytes("ISO-8859-1") : null;
            IndexHolder cc = new IndexHolder();
            // iArr holds, in order, the start offset, output length, subtract amount and rotation
            // count; the array needs at least four entries.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = charTable;
            Throwable failure;
            decode: {
                // First pass translates every table entry through a reflected one-int method; a
                // null table is used unchanged.
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    for (int i6 = 0; i6 < length; i6++) {
                        char c = cArr[i6];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            Map map = ClassResolver.methodCache;
                            Object obj = map.get(-369641675);
                            if (obj == null) {
                                // For any fading-edge length below 65536 the shift yields 0,
                                // giving 2190.
                                int i7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2190;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ClassResolver.loadClass(i7,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        View.getDefaultSize(0, 0) + 48);
                                byte b = (byte) (keySeed & 0x16);
                                byte b1 = (byte) -1;
                                Object[] nameOut = new Object[1];
                                // With keySeed 143 this passes (6, -1, 0), so decodeChunk emits a
                                // single byte without reading keyBytes.
                                decodeChunk(b, b1, (byte) (b1 + 1), nameOut);
                                obj = cls.getMethod((String) nameOut[0], int.class);
                                map.put(-369641675, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            // Leaving the labeled block skips the result assignment and goes
                            // straight to the cause-unwrapping code.
                            failure = th;
                            break decode;
                        }
                        cArr2[i6] = charValue;
                    }
                    cArr = cArr2;
                }
                char[] cArr3 = new char[i3];
                // arraycopy throws if offset i2 plus length i3 runs past the table.
                System.arraycopy(cArr, i2, cArr3, 0, i3);
                // Second pass transforms each position with a two-int method that also takes the
                // previous output char c, which starts at '\0'; a byte of 1 picks one method and
                // any other byte picks the other.
                if (byteArray != null) {
                    int step = decodeSeed + 39;
                    decodeState = step % 128;
                    char[] eArr = new char[i3];
                    cc.index = 0;
                    char c = '\0';
                    while (true) {
                        int challengeInt = cc.index;
                        if (challengeInt >= i3) {
                            cArr3 = eArr;
                            break;
                        }
                        if (byteArray[challengeInt] == 1) {
                            int branch = decodeSeed + 115;
                            decodeState = branch % 128;
                            char copyOfChar = cArr3[challengeInt];
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = (int) c;
                                objArr2[0] = (int) copyOfChar;
                                Map map = ClassResolver.methodCache;
                                Object obj = map.get(858675180);
                                if (obj == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cls = (Class) ClassResolver.loadClass(1835
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (-1 - android.os.Process.getGidForName(lookupText)),
                                            TextUtils.getCapsMode(lookupText, 0, 0) + 45);
                                    // The name arguments come from the key length: b is
                                    // keyBytes.length and b1 is b - 5.
                                    byte b = (byte) keyBytes.length;
                                    byte b1 = (byte) (b - 5);
                                    Object[] nameOut = new Object[1];
                                    decodeChunk(b, b1, (byte) (b1 + 1), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] clsArr = new Class[2];
                                    clsArr[1] = clsArr[0] = int.class;
                                    obj = cls.getMethod(methodName, clsArr);
                                    map.put(858675180, obj);
                                }
                                charValue = (Character) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            eArr[challengeInt] = charValue;
                        } else {
                            char copyOfChar = cArr3[challengeInt];
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = (int) c;
                                objArr2[0] = (int) copyOfChar;
                                Map map = ClassResolver.methodCache;
                                Object obj = map.get(1351614443);
                                if (obj == null) {
                                    Class cls = (Class) ClassResolver.loadClass((ViewConfiguration.getTapTimeout()
                                            >> 16) + 1513, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            41 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte b = (byte) (keySeed & 3);
                                    byte b1 = (byte) (b - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeChunk(b, b1, (byte) (b1 + 1), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] clsArr = new Class[2];
                                    clsArr[1] = clsArr[0] = int.class;
                                    obj = cls.getMethod(methodName, clsArr);
                                    map.put(1351614443, obj);
                                }
                                charValue = (Character) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            eArr[challengeInt] = charValue;
                        }
                        // The output char just written becomes c for the next position, chaining
                        // each result into the next.
                        c = eArr[cc.index];
                        try {
                            // The loop never increments cc.index itself, so it relies on this
                            // reflected call receiving cc and advancing its index; otherwise the
                            // loop would not end.
                            Object[] objArr3 = {cc, cc};
                            Map map = ClassResolver.methodCache;
                            Object obj = map.get(-1043126453);
                            if (obj == null) {
                                int i6 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 501;
                                char c1 = (char) (View.resolveSize(0, 0) + 33364);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ClassResolver.loadClass(i6, c1,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeChunk(b, b1, (byte) (b1 + 1), nameOut);
                                obj = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                map.put(-1043126453, obj);
                            }
                            ((Method) obj).invoke(null, objArr3);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                }
                // Left rotation by i5: the first i5 chars move to the end, e.g. "abcde" with i5 =
                // 2 becomes "cdeab".
                if (i5 > 0) {
                    char[] eArr2 = new char[i3];
                    System.arraycopy(cArr3, 0, eArr2, 0, i3);
                    int i12 = i3 - i5;
                    System.arraycopy(eArr2, 0, cArr3, i12, i5);
                    System.arraycopy(eArr2, i5, cArr3, 0, i12);
                }
                // Reverses the chars, e.g. "abc" becomes "cba"; the static block passes false, so
                // it skips this step.
                if (z) {
                    int step = decodeSeed + 51;
                    decodeState = step % 128;
                    char[] dArr = new char[i3];
                    int challengeInt = 0;
                    while (true) {
                        cc.index = challengeInt;
                        challengeInt = cc.index;
                        if (challengeInt >= i3) {
                            break;
                        }
                        dArr[challengeInt] = cArr3[i3 - challengeInt - 1];
                        challengeInt++;
                    }
                    cArr3 = dArr;
                }
                if (i4 > 0) {
                    cc.index = 0;
                    while (true) {
                        int challengeInt2 = cc.index;
                        if (challengeInt2 >= i3) {
                            break;
                        }
                        // Subtracts iArr[2], which equals i4, from every char; char arithmetic
                        // wraps modulo 65536.
                        cArr3[challengeInt2] -= iArr[2];
                        challengeInt2++;
                        cc.index = challengeInt2;
                        int step = decodeState + 125;
                        decodeSeed = step % 128;
                    }
                }
                objArr[0] = new String(cArr3);
                return;
            }
            // Method.invoke wraps errors in InvocationTargetException, so the cause is thrown when
            // present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of i2 * 3 + 1 bytes: the first is 118 - b, and each next byte adds
     * keyBytes[i + 5], keyBytes[i + 6] and so on to the running value; e.g. b = 0 and i2 = 0
     * yields one byte, 118.
     */
    private static void decodeChunk(byte b, int i, int i2, Object[] out) {
        int i3 = 118 - b;
        int i4 = i2 * 3;
        byte[] bArr = keyBytes;
        int i5 = i + 4;
        byte[] bArr2 = new byte[i4 + 1];
        int i6;
        // When keyBytes is null the start value is also offset by i + 4.
        if (bArr == null) {
            i3 += i5;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            i5++;
            bArr2[i6] = (byte) i3;
            if (i6 == i4) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255 without
                // charset decoding.
                out[0] = new String(bArr2, 0);
                return;
            }
            i6++;
            i3 += bArr[i5];
        }
    }

    public static void initCharTable() {
        // Gives decodeString's first pass an empty table to translate.
        charTable = new char[]{};
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        // keySeed is assigned only after keyBytes, and later masks in decodeString read it.
        keySeed = 143;
    }

    // Reports a value chosen by the parity of checkSeed as soon as one of the paths is missing, otherwise 0.
    @Override
    public final void check(CheckCallback listener) {
        // checkSeed stays 1 in this class, so i is 12; both branches read the same array, so the
        // parity has no effect here.
        int i = checkSeed + 11;
        checkState = i % 128;
        String[] strArr;
        int length;
        if (i % 2 != 0) {
            strArr = rootPaths;
            length = strArr.length;
        } else {
            strArr = rootPaths;
            length = strArr.length;
        }
        for (int i2 = 0; i2 < length; i2++) {
            String path = strArr[i2];
            // The scan stops at the first path that does not exist.
            if (!new File(path).exists()) {
                int i4 = checkSeed + 123;
                checkState = i4 % 128;
                // With checkSeed 1 the sum is 124, which is even, so a missing path reports 1.
                if (i4 % 2 != 0) {
                    listener.onResult(0);
                } else {
                    listener.onResult(1);
                }
                return;
            }
        }
        // Reached when every path exists or the list is empty.
        listener.onResult(0);
    }

    /**
     * The unchecked cast to T is erased, so checked exceptions pass through undeclared; the
     * RuntimeException return type lets callers write throw rethrow(th) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
