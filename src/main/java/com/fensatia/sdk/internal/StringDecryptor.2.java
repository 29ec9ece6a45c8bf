/*
 * Implements DeviceCheck: check builds a name and a file path with decrypt and reports 0 when that
 * file does not exist. Otherwise it runs a command through CommandRunner made of a third decoded
 * string plus the name, and reports 1 if the command returns anything, else 0. decrypt maps each
 * input value through a character table that is first transformed by a reflectively loaded method,
 * and it finds its helper methods through DynamicLoader and caches them in
 * DynamicLoader.methodCache. decodeKey supplies the name of one of those methods from keyBytes.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class StringDecryptor implements DeviceCheck {
    /**
     * Read by decodeKey; it is set by initKey when the class loads, before any decoding can run.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    private static int decryptState = 0;
    private static int decryptCounter = 1;
    private static int checkState = 0;
    private static int checkCounter = 1;
    /**
     * Lookup table that decrypt indexes with input values shifted by the key argument, after each
     * entry has been passed through the reflected int-to-char method.
     */
    private static char[] alphabet = {};
    private static int alphabetSeed = 212943842;
    /**
     * These two flags decide which input decrypt reads: byte input wins when set, char input is
     * used only if byte input is off, and xorKey only when both are off.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    static {
        initKey();
    }

    public static void initKey() {
        keyBytes = new byte[]{};
        keyOffset = 110;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions can leave decrypt
     * without being declared; the return type lets callers write throw sneakyThrow(t) so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Writes its output string into result[0] instead of returning it. The key is added to byte
     * input values but subtracted from char and int input values before they index the table, and
     * every mapped character is then reduced by lengthKey.
     */
    private static void decrypt(String encryptedString, int key, int[] xorKey, String keyFile, Object[] result) {
        try {
            byte[] keyValues = null;
            if (keyFile != null) {
                int step = decryptCounter + 71;
                decryptState = step % 128;
                String charsetName = StringLookup.lookup(2361);
                // The charset name comes from StringLookup, so an unknown name raises
                // UnsupportedEncodingException, which is passed on through sneakyThrow.
                keyValues = keyFile.getBytes(charsetName);
                if (step % 2 != 0) {
                    int trap = 17 / 0;
                }
            }
            char[] charEncryptedString = null;
            if (encryptedString != null) {
                decryptCounter = (decryptState + 35) % 128;
                charEncryptedString = encryptedString.toCharArray();
            }
            CursorState stringHelper = new CursorState();
            char[] keys = alphabet;
            if (keys != null) {
                char[] mapped = new char[keys.length];
                for (int i = 0; i < keys.length; i++) {
                    try {
                        Object[] args = {(int) keys[i]};
                        Map cache = DynamicLoader.methodCache;
                        // Methods are stored in the shared methodCache under a fixed integer key,
                        // so the class load and getMethod lookup run only the first time any
                        // caller needs that key.
                        Object method = cache.get(-1214332342);
                        if (method == null) {
                            int first = 2067 - Color.green(0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) DynamicLoader.loadClass(first,
                                    (char) (22467 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            // decodeKey is called with all-zero arguments here, which makes it
                            // return a one-character method name.
                            decodeKey(zero, zero, (short) zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-1214332342, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; throwing the cause passes the original
                        // exception on instead of the wrapper.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                keys = mapped;
            }
            int lengthKey;
            try {
                Object[] args = {alphabetSeed};
                Map cache = DynamicLoader.methodCache;
                Object method = cache.get(470584297);
                if (method == null) {
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) DynamicLoader.loadClass((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 156,
                            (char) Gravity.getAbsoluteGravity(0, 0), 55 - View.combineMeasuredStates(0, 0)))
                            .getMethod("", int.class);
                    cache.put(470584297, method);
                }
                // lengthKey is the value subtracted from every table entry in the loops below.
                lengthKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            if (useByteInput) {
                decryptState = (decryptCounter + 1) % 128;
                // The same CursorState holds the output length in count and the write position in
                // index, and the reflected helper reads and changes these fields.
                char[] newValue = new char[stringHelper.count = keyValues.length];
                stringHelper.index = 0;
                while (true) {
                    int index = stringHelper.index;
                    int last = stringHelper.count;
                    if (index >= last) {
                        result[0] = new String(newValue);
                        return;
                    }
                    last--;
                    // Input is read from the end: at index 0 with count 5 this reads keyValues[4],
                    // so the output is the mapped input in reverse order.
                    newValue[index] = (char) (keys[keyValues[last - index] + key] - lengthKey);
                    // the reflected method advances stringHelper.index
                    try {
                        Object[] args = {stringHelper, stringHelper};
                        Map cache = DynamicLoader.methodCache;
                        Object method = cache.get(-428421925);
                        if (method == null) {
                            int first = ImageFormat.getBitsPerPixel(0) + 107;
                            float complex = TypedValue.complexToFloat(0);
                            method = ((Class) DynamicLoader.loadClass(first,
                                    (char) ((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 28683),
                                    49 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-428421925, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
            }

            if (useCharInput) {
                decryptCounter = (decryptState + 65) % 128;
                char[] newValue = new char[stringHelper.count = charEncryptedString.length];
                stringHelper.index = 0;
                while (true) {
                    int index = stringHelper.index;
                    int last = stringHelper.count;
                    if (index >= last) {
                        result[0] = new String(newValue);
                        return;
                    }
                    last--;
                    // Same reversed mapping as the byte path, except that key is subtracted from
                    // each char before it indexes the table.
                    newValue[index] = (char) (keys[charEncryptedString[last - index] - key] - lengthKey);
                    try {
                        Object[] args = {stringHelper, stringHelper};
                        Map cache = DynamicLoader.methodCache;
                        Object method = cache.get(-428421925);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(MotionEvent.axisFromString("") + 107,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 28684),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 49))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-428421925, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
            }

            char[] newValue = new char[stringHelper.count = xorKey.length];
            stringHelper.index = 0;
            decryptCounter = (decryptState + 55) % 128;
            while (true) {
                int index = stringHelper.index;
                int last = stringHelper.count;
                if (index >= last) {
                    break;
                }
                int current = decryptCounter;
                int step = current + 111;
                decryptState = step % 128;
                if (step % 2 != 0) {
                    newValue[index] = (char) (keys[xorKey[last >> 1 >>> index] >>> key] % lengthKey);
                } else {
                    last--;
                    // The int path uses the same reversed mapping as the char path, but advances
                    // index itself instead of calling the reflected helper.
                    newValue[index] = (char) (keys[xorKey[last - index] - key] - lengthKey);
                    index++;
                }
                stringHelper.index = index;
                decryptState = (current + 93) % 128;
            }
            result[0] = new String(newValue);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of 1 - 3 * rightShift bytes, so rightShift must not be positive. The first
     * byte is second * 2 + 108, and each later byte adds the next keyBytes entry, starting at
     * index minusY * 4 + 4. With rightShift 0 the loop stops after the first byte and never reads
     * keyBytes.
     */
    private static void decodeKey(byte second, int rightShift, short minusY, Object[] key) {
        byte[] array = keyBytes;
        int firstKeyChar = second * 2 + 108;
        int position = minusY * 4 + 4;
        int shift = rightShift * 3;
        byte[] temp = new byte[1 - shift];
        int last = 0 - shift;
        int y = -1;
        if (array == null) {
            firstKeyChar += last;
            y = -1;
            position++;
        }
        while (true) {
            y++;
            temp[y] = (byte) firstKeyChar;
            if (y == last) {
                // The hibyte form of the String constructor sets the high 8 bits of every char to
                // 0, so each char takes the low 8 bits of its byte.
                key[0] = new String(temp, 0);
                return;
            }
            firstKeyChar += array[position];
            position++;
        }
    }

    @Override
    public final void check(CheckCallback callback) {
        long uptimeMillis = SystemClock.uptimeMillis();
        String[] names = new String[1];
        Object[] result = new Object[1];
        // The key is 128 minus the sign of uptime, so it is 127 whenever uptimeMillis is positive.
        decrypt(null, 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), null, "", result);
        // intern returns the canonical copy of the string, so equal results share one instance.
        names[0] = ((String) result[0]).intern();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int cpuKey = 128 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        Object[] result1 = new Object[1];
        decrypt(null, cpuKey, null, "", result1);
        String path = ((String) result1[0]).intern();
        File file = new File(path);
        // A missing file ends the check at once with result 0, and no command is run.
        if (!file.exists()) {
            callback.onResult(0);
            return;
        }

        // The loop body runs exactly once, with i = 0.
        for (int i = 0; i <= 0; i++) {
            checkState = (checkCounter + 23) % 128;
            String[] temp2 = new String[2];
            String value = names[0];
            Object[] result2 = new Object[1];
            decrypt(null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), null, "", result2);
            temp2[0] = ((String) result2[0]).intern();
            temp2[1] = value;
            // The command is the decoded string followed by the name from names[0]; any non-empty
            // result counts as found.
            if (!CommandRunner.run(temp2).isEmpty()) {
                checkCounter = (checkState + 123) % 128;
                callback.onResult(1);
                return;
            }
        }
        callback.onResult(0);
    }
}
