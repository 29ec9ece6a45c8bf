/*
 * Decides whether the device looks rooted and reports a single 0 or 1 to a callback. check calls
 * isRooted, which tries its probes in a fixed order and stops at the first one that returns true:
 * build tags, a file's presence, a file plus a command's output, installed package names, a system
 * property, and a scan of a command's output lines. Every probe builds its literal strings at run
 * time through decode or decodeWithKey, which write into a one-element out array and read the
 * static tables and seeds set in the static initializer. Reflectively found methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, and the static counters are rewritten on
 * almost every call and read to pick branches.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.guard.StringLookup;

public final class RootCheck implements SecurityCheck {
    /**
     * Byte table read by decodeBytes. initialize replaces this null with an empty array before any
     * decoding can run.
     */
    private static byte[] keyBytes = null;
    private static int sentinel;
    /**
     * counterA and counterB are updated only inside decode and decodeWithKey, and each of their
     * parity tests reads them.
     */
    private static int counterA;
    private static int counterB;
    /**
     * categoryCounter and titleCounter are shared by all the probe methods. Each update is a
     * non-negative sum taken modulo 128, so both always stay in 0..127. Their parity picks which
     * branch a method takes.
     */
    private static int categoryCounter;
    private static int titleCounter;
    /**
     * Source table for decode. Each entry is first mapped through a reflective char-to-char
     * method, and the mapped table is then indexed by the input codes.
     */
    private static char[] charTable;
    /**
     * Passed to a reflective int method inside decode. The result is the shift subtracted from
     * every output char.
     */
    private static int offsetSeed;
    /**
     * flagA and flagB choose which input decode reads. Both start true, so decode takes its
     * dataBytes path.
     */
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Seed for decodeWithKey. It is XORed with a constant before it goes to
     * SeedCipherState.prepare, and it is passed unchanged to the per-character method.
     */
    private static long keySeed;
    /**
     * Used only to reach the PackageManager in checkRootPackages. It may be null, and then that
     * probe returns false.
     */
    private final Context context;

    static {
        // Runs first so keyBytes is non-null before any later field setup or decode call.
        initialize();
        counterA = 0;
        counterB = 1;
        categoryCounter = 0;
        titleCounter = 1;
        charTable = new char[]{};
        offsetSeed = 212943836;
        flagA = true;
        flagB = true;
        keySeed = -5869381214181457327L;
    }

    public RootCheck(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when a decoded path exists and a two-part command decoded afterwards also
     * produces output. The file on its own is not enough.
     */
    private static boolean hasRootFile() {
        // getDoubleTapTimeout is far below 65536 ms, so the shift gives 0 and keyOffset is 1. The
        // same pattern gives 1 in the other decodeWithKey calls.
        int keyOffset = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeWithKey("", keyOffset, result);
        String path = ((String) result[0]).intern();
        // File.exists also returns false when the path cannot be checked, for example because of
        // missing permissions. That case counts as absent.
        if (new File(path).exists()) {
            int step = categoryCounter + 99;
            titleCounter = step % 128;
            int position = step % 2;
            int keyOffset2 = 1 - (KeyEvent.getMaxKeyCode() >> 16);
            String[] command = new String[2];
            Object[] result2 = new Object[1];
            decodeWithKey("", keyOffset2, result2);
            command[0] = ((String) result2[0]).intern();
            int keyOffset3 = -android.os.Process.getGidForName("");
            Object[] result4 = new Object[1];
            decodeWithKey("", keyOffset3, result4);
            command[1] = ((String) result4[0]).intern();
            // An empty output list means the command printed nothing, and the probe reports not
            // rooted despite the file.
            if (ProcessRunner.runCommand(command).isEmpty()) {
                return false;
            }
            int step2 = categoryCounter + 123;
            titleCounter = step2 % 128;
            int position2 = step2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Existence of a single decoded path decides the result. No command is run.
     */
    private static boolean hasSuFile() {
        // MeasureSpec.getMode(0) is 0, so keyOffset is 1.
        int keyOffset = 1 - View.MeasureSpec.getMode(0);
        Object[] result = new Object[1];
        decodeWithKey("", keyOffset, result);
        String path = ((String) result[0]).intern();
        boolean exists = new File(path).exists();
        int step = categoryCounter + 91;
        titleCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
        return exists;
    }

    /**
     * Cheap checks run first, and || style short-circuiting means a later probe, including the
     * ones that start processes, runs only when every earlier probe returned false.
     */
    private static boolean isRooted(Context context) {
        // At class start categoryCounter is 0, so step is 115, which is odd, and the method goes
        // on to the probes below.
        int step = categoryCounter + 115;
        titleCounter = step % 128;
        if (step % 2 == 0) {
            hasTestKeys();
            throw null;
        }
        // Test-key build tags or the first file alone are enough to return true.
        if (!hasTestKeys() && !hasSuFile()) {
            int step2 = categoryCounter + 125;
            titleCounter = step2 % 128;
            if (step2 % 2 == 0) {
                hasRootFile();
                throw null;
            }
            if (!hasRootFile()) {
                int step3 = categoryCounter + 25;
                titleCounter = step3 % 128;
                int position = step3 % 2;
                // Installed packages, then the system property, then the command-output scan. Any
                // single hit falls through to the final return true.
                if (!checkRootPackages(context) && !checkSystemProperty()
                        && !((Boolean) findMatchingEntry(new Object[0], -1387602595, 1387602595,
                        (int) System.currentTimeMillis()))) {
                    int step4 = categoryCounter + 17;
                    titleCounter = step4 % 128;
                    if (step4 % 2 == 0) {
                        int trap = 16 / 0;
                    }
                    return false;
                }
            }
        }
        return true;
    }

    // Reports 1 to the callback when any root indicator was found, else 0.
    @Override
    public final void check(CheckCallback callback) {
        // Only the shared counters change here. The result comes solely from isRooted.
        int step = categoryCounter + 21;
        titleCounter = step % 128;
        int position = step % 2;
        boolean rooted = isRooted(context);
        int rootedFlag = 1;
        if (!rooted) {
            rootedFlag = 0;
        } else {
            int step2 = categoryCounter + 49;
            titleCounter = step2 % 128;
            int position2 = step2 % 2;
        }
        // The callback gets exactly one value per call. It runs only if isRooted returned
        // normally, so an exception from a probe leaves it uncalled.
        callback.onResult(rootedFlag);
        int step3 = titleCounter + 33;
        categoryCounter = step3 % 128;
        int position3 = step3 % 2;
    }

    /**
     * Build.TAGS can be null on some builds. Null is treated as no test keys.
     */
    private static boolean hasTestKeys() {
        String tags = Build.TAGS;
        if (tags != null) {
            int step = categoryCounter + 113;
            titleCounter = step % 128;
            if (step % 2 == 0) {
                int tableOffset = 24997 - TextUtils.indexOf("", '\u001f', 0);
                Object[] result = new Object[1];
                decode(null, tableOffset, null, "", result);
                // Both branches decode a marker and need Build.TAGS to contain it. A missing
                // marker returns false at once.
                if (!tags.contains(((String) result[0]).intern())) {
                    return false;
                }
            } else {
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so
                // tableOffset here is 127.
                int tableOffset = TextUtils.indexOf("", '0', 0) + 128;
                Object[] result2 = new Object[1];
                decode(null, tableOffset, null, "", result2);
                if (!tags.contains(((String) result2[0]).intern())) {
                    return false;
                }
            }
            int step2 = categoryCounter + 79;
            titleCounter = step2 % 128;
            int position = step2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Any result from getPackageInfo means the name is known. Only NameNotFoundException is turned
     * into false, and other exceptions propagate to the caller.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // The PackageInfoFlags overload exists only from API 33, so older devices must use the
            // int overload. Both pass the same flag value, 8192.
            if (Build.VERSION.SDK_INT < 33) {
                context.getPackageManager().getPackageInfo(packageName, 8192);
            } else {
                int step = categoryCounter + 39;
                titleCounter = step % 128;
                int position = step % 2;
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
                int step2 = categoryCounter + 19;
                titleCounter = step2 % 128;
                int position2 = step2 % 2;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        int step3 = categoryCounter + 21;
        titleCounter = step3 % 128;
        if (step3 % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Compares a decoded system property against a decoded expected value. An unset property gives
     * null, and equals on null returns false.
     */
    private static boolean checkSystemProperty() {
        int step = categoryCounter + 11;
        titleCounter = step % 128;
        String expected;
        Object propertyName;
        if (step % 2 == 0) {
            int keyOffset = 0 / (ViewConfiguration.getEdgeSlop() >>> 123);
            Object[] result = new Object[1];
            decodeWithKey("", keyOffset, result);
            expected = ((String) result[0]).intern();
            // ImageFormat.getBitsPerPixel returns -1 for format 0, so keyOffset2 is 1 in both
            // branches.
            int keyOffset2 = -ImageFormat.getBitsPerPixel(0);
            Object[] result2 = new Object[1];
            decodeWithKey("", keyOffset2, result2);
            propertyName = result2[0];
        } else {
            int keyOffset = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] result4 = new Object[1];
            decodeWithKey("", keyOffset, result4);
            expected = ((String) result4[0]).intern();
            int keyOffset2 = -ImageFormat.getBitsPerPixel(0);
            Object[] result5 = new Object[1];
            decodeWithKey("", keyOffset2, result5);
            propertyName = result5[0];
        }
        // The property is read through System.getProperty, the Java system properties of this
        // process.
        boolean matches = expected.equals(System.getProperty(((String) propertyName).intern()));
        int step2 = titleCounter + 95;
        categoryCounter = step2 % 128;
        int position = step2 % 2;
        return matches;
    }

    /**
     * Builds six candidate package names, three through decodeWithKey and three through decode,
     * and checks whether any is installed.
     */
    private static boolean checkRootPackages(Context context) {
        int step = titleCounter + 69;
        categoryCounter = step % 128;
        int position = step % 2;
        // With a null context no lookup is possible, and the method returns false.
        if (context != null) {
            int keyOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            String[] packages = new String[6];
            Object[] result = new Object[1];
            decodeWithKey("", keyOffset, result);
            packages[0] = ((String) result[0]).intern();
            int keyOffset2 = 1 - View.resolveSizeAndState(0, 0, 0);
            Object[] result2 = new Object[1];
            decodeWithKey("", keyOffset2, result2);
            packages[1] = ((String) result2[0]).intern();
            int keyOffset3 = 1 - Gravity.getAbsoluteGravity(0, 0);
            Object[] result4 = new Object[1];
            decodeWithKey("", keyOffset3, result4);
            packages[2] = ((String) result4[0]).intern();
            int tableOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result6 = new Object[1];
            decode(null, tableOffset, null, "", result6);
            packages[3] = ((String) result6[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has booted, so the sign term is 1 and
            // tableOffset2 is 127.
            int tableOffset2 = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] result8 = new Object[1];
            decode(null, tableOffset2, null, "", result8);
            String fifth = ((String) result8[0]).intern();
            // getPackedPositionGroup(0L) is 0, so tableOffset3 is 127.
            int tableOffset3 = ExpandableListView.getPackedPositionGroup(0L) + 127;
            Object[] result10 = new Object[1];
            decode(null, tableOffset3, null, "", result10);
            String sixth = ((String) result10[0]).intern();
            packages[4] = fifth;
            packages[5] = sixth;
            int step2 = categoryCounter + 43;
            titleCounter = step2 % 128;
            int position2 = step2 % 2;
            // Names are tried in array order, and the loop ends at the first installed one.
            for (int position3 = 0; position3 < 6; position3++) {
                if (isPackageInstalled(context, packages[position3])) {
                    int step3 = categoryCounter + 89;
                    titleCounter = step3 % 128;
                    return step3 % 2 != 0;
                }
            }
        }
        return false;
    }

    // Runs a command and looks for a line that contains both decoded markers.
    public static Object findMatchingEntry(Object[] args, int key, int keyComplement, int timestamp) {
        int step = titleCounter + 15;
        categoryCounter = step % 128;
        int position = step % 2;
        String encoded = StringLookup.get(3521);
        ArrayList<String> challenge;
        if (position != 0) {
            String[] command = new String[5];
            int keyOffset = 0 / View.resolveSize(0, 1);
            Object[] result = new Object[1];
            decodeWithKey(encoded, keyOffset, result);
            command[1] = ((String) result[0]).intern();
            command[1] = "";
            challenge = ProcessRunner.runCommand(command);
            if (challenge.isEmpty()) {
                return Boolean.FALSE;
            }
        } else {
            // View.resolveSize(0, 0) is 0, so keyOffset is 1.
            int keyOffset = 1 - View.resolveSize(0, 0);
            String[] command = new String[2];
            Object[] result2 = new Object[1];
            decodeWithKey(encoded, keyOffset, result2);
            command[0] = ((String) result2[0]).intern();
            command[1] = "";
            challenge = ProcessRunner.runCommand(command);
            // With no output there is nothing to scan, so the method returns FALSE without
            // decoding either marker.
            if (challenge.isEmpty()) {
                return Boolean.FALSE;
            }
        }
        // The first output line is dropped before scanning, so a single-line output always ends as
        // FALSE.
        challenge.remove(0);
        Iterator<String> it = challenge.iterator();
        int step2 = titleCounter + 1;
        categoryCounter = step2 % 128;
        int position2 = step2 % 2;
        Boolean found;
        // Only the first line holding the first marker is tested for the second marker. Lines
        // after it are never examined, even if the test fails.
        while (true) {
            if (!it.hasNext()) {
                found = Boolean.FALSE;
                break;
            }
            String next = it.next();
            // indexOf of an empty string within an empty string is 0, so tableOffset is 127.
            int tableOffset = TextUtils.indexOf("", "", 0) + 127;
            Object[] result4 = new Object[1];
            decode(null, tableOffset, null, "", result4);
            if (next.contains(((String) result4[0]).intern())) {
                // getPackedPositionChild returns -1 for the packed value 0, which is a group
                // position, so tableOffset2 is 127.
                int tableOffset2 = ExpandableListView.getPackedPositionChild(0L) + 128;
                Object[] result6 = new Object[1];
                decode(null, tableOffset2, null, "", result6);
                found = next.contains(((String) result6[0]).intern());
                break;
            }
        }
        return found;
    }

    // Decodes an obfuscated string through the character table into out[0].
    private static void decode(String source, int offset, int[] codes, String data, Object[] out) {
        try {
            Object raw = data;
            if (data != null) {
                int step = counterB + 47;
                counterA = step % 128;
                if (step % 2 != 0) {
                    raw = data.getBytes("");
                    int trap = 64 / 0;
                } else {
                    raw = data.getBytes("");
                }
            }
            // This cast requires data to be null or already converted. With a null data the cast
            // yields null.
            byte[] dataBytes = (byte[]) raw;
            char[] sourceChars = source != null ? source.toCharArray() : null;
            // Shared with the reflectively invoked step method, which receives this object twice
            // per character.
            DecodeState decoding = new DecodeState();
            char[] cs = RootCheck.charTable;
            Throwable error;
            decoder: {
                // A null table skips the mapping step and leaves cs as the null table.
                if (cs != null) {
                    int length = cs.length;
                    char[] cs2 = new char[length];
                    for (int i10 = 0; i10 < length; i10++) {
                        char tableChar = cs[i10];
                        char mappedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            Map cache = ReflectionCache.methodCache;
                            // The first call loads the class and finds the method, then stores it.
                            // Later calls reuse the cached Method under the same key.
                            Object method = cache.get(-1214332342);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 2067,
                                        (char) (22467 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        39 - ImageFormat.getBitsPerPixel(0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-1214332342, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decoder;
                        }
                        cs2[i10] = mappedChar;
                    }
                    cs = cs2;
                }
                int seed = RootCheck.offsetSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(470584297);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 155,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                View.resolveSizeAndState(0, 0, 0) + 55)).getMethod("", int.class);
                        cache.put(470584297, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decoder;
                }
                // With both flags true the code skips the sourceChars and codes paths and goes
                // straight to the dataBytes loop.
                if (!flagB) {
                    if (flagA) {
                        int step = counterB + 67;
                        counterA = step % 128;
                        int position = step % 2;
                        char[] cs4 = new char[decoding.length = sourceChars.length];
                        decoding.index = 0;
                        while (true) {
                            int index = decoding.index;
                            int remaining = decoding.length;
                            if (index >= remaining) {
                                out[0] = new String(cs4);
                                return;
                            }
                            remaining--;
                            // Reverse read: with a length of 3, index 0 reads sourceChars[2],
                            // index 1 reads sourceChars[1], and so on.
                            cs4[index] = (char) (cs[sourceChars[remaining - index] - offset] - shift);
                            try {
                                Object[] args = {decoding, decoding};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-428421925);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.green(0) + 106,
                                            (char) (TextUtils.indexOf("", '0') + 28684), View.resolveSize(0, 0) + 49))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-428421925, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoder;
                            }
                        }
                    }
                    int index = 0;
                    char[] cs5 = new char[decoding.length = codes.length];
                    while (true) {
                        decoding.index = index;
                        index = decoding.index;
                        int remaining = decoding.length;
                        if (index >= remaining) {
                            break;
                        }
                        int step = counterB + 33;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            cs5[index] = (char) (cs[codes[remaining - index] * offset] - shift);
                            continue;
                        }
                        remaining--;
                        cs5[index] = (char) (cs[codes[remaining - index] - offset] - shift);
                        index++;
                    }
                    out[0] = new String(cs5);
                    return;
                }
                int step = counterA + 73;
                counterB = step % 128;
                int position = step % 2;
                // One output char per input byte, so the decoded length equals dataBytes.length.
                char[] cs3 = new char[decoding.length = dataBytes.length];
                decoding.index = 0;
                while (true) {
                    int index = decoding.index;
                    int remaining = decoding.length;
                    if (index >= remaining) {
                        out[0] = new String(cs3);
                        return;
                    }
                    int step2 = counterB + 117;
                    counterA = step2 % 128;
                    if (step2 % 2 != 0) {
                        remaining--;
                        cs3[index] = (char) (cs[dataBytes[remaining >> index] * offset] - shift);
                        try {
                            Object[] args = {decoding, decoding};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-428421925);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = 106 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28683);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 48)).getMethod("", Object.class, Object.class);
                                cache.put(-428421925, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    } else {
                        remaining--;
                        // For a 3-byte input, index 0 reads dataBytes[2], adds offset, looks up cs
                        // at that position and subtracts shift. For example, byte 5 with offset
                        // 127 reads cs[132].
                        cs3[index] = (char) (cs[dataBytes[remaining - index] + offset] - shift);
                        try {
                            Object[] args = {decoding, decoding};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-428421925);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(106
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (28683 - Gravity.getAbsoluteGravity(0, 0)), View.resolveSize(0, 0) + 49))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-428421925, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                }
            }
            // Reflection wraps failures in InvocationTargetException. The underlying cause, when
            // present, is rethrown so callers see the real exception type.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every failure, including checked throwables, leaves through rethrow without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a key-protected string into out[0]; the first four decoded chars are a header.
    private static void decodeWithKey(String encoded, int keyOffset, Object[] out) {
        try {
            char[] encodedChars;
            if (encoded != null) {
                int step = counterA + 55;
                counterB = step % 128;
                int position = step % 2;
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = null;
            }
            SeedCipherState state = new SeedCipherState();
            char[] decoded = SeedCipherState.prepare(RootCheck.keySeed
                    ^ 0x2098724d84cdc2f2L, encodedChars, keyOffset);
            // Positions 0 to 3 are the header, so decoding starts at 4 and they are only read,
            // never replaced.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index >= decoded.length) {
                    break;
                }
                int step = counterA + 61;
                counterB = step % 128;
                int position = step % 2;
                // The offset counts from the first payload char, so position 4 gets offset 0 and
                // position 9 gets offset 5.
                int offset = state.offset = index - 4;
                // Position 6 is XORed with header char 2, and position 7 with header char 3. The
                // header key repeats every four chars.
                long mixed = decoded[index] ^ decoded[index % 4];
                long offsetValue = offset;
                long seed = RootCheck.keySeed;
                Throwable error;
                failure: {
                    Map cache;
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(2104985728);
                        if (method == null) {
                            int classId = Color.argb(0, 0, 0, 0) + 2813;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 49);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 3), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(2104985728, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // The array is decoded in place, so the output reads the same array.
                    decoded[index] = decodedChar;
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(-1231798868);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 983, (char) (ImageFormat.getBitsPerPixel(0) + 53578),
                                    80 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 5), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1231798868, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Control returns to the loop top, which re-reads state.index after the
                        // invoked method has moved it.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Same unwrapping as in decode: the cause of a reflective failure is thrown in
                // preference to its wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The header is excluded. A decoded array of exactly 4 chars yields an empty string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short name from the key bytes into out[0].
    private static void decodeBytes(int start, short count, int base, Object[] out) {
        int length = count * 4;
        byte[] bytes = keyBytes;
        int value = 108 - base;
        int position = start * 4 + 4;
        // With count 0, as every call here passes, length is 0, so buf holds one byte and last is
        // 0.
        byte[] buf = new byte[1 - length];
        int last = 0 - length;
        int index = -1;
        // keyBytes is set to an empty array, not null, so this branch is skipped on every path
        // shown here.
        if (bytes == null) {
            position++;
            index = -1;
            value = -last + value;
        }
        while (true) {
            index++;
            buf[index] = (byte) value;
            // With last 0 the loop returns right after writing buf[0], so it never reads keyBytes
            // and the empty table is never indexed.
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into the char with the same low 8
                // bits.
                out[0] = new String(buf, 0);
                return;
            }
            byte delta = bytes[position];
            position++;
            value = -delta + value;
        }
    }

    /**
     * Called from the static initializer before the other fields are set. It is public, and
     * calling it again resets keyBytes to an empty array.
     */
    public static void initialize() {
        keyBytes = new byte[]{};
        sentinel = 32;
    }

    /**
     * Returns findMatchingEntry's result directly, with the same arguments isRooted passes.
     */
    private static boolean hasTestKeysReflective() {
        return (Boolean) findMatchingEntry(new Object[0], -1387602595, 1387602595, (int) System.currentTimeMillis());
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
