/*
 * Decides whether the app should be treated as debugged and reports 1 or 0 to a CheckCallback. It
 * first tests the debuggable flag in the application info; only when that flag is clear does it
 * open a file whose path is built at run time and scan it for a line with a positive number. Every
 * string it compares or opens comes from decode, which drives helper methods fetched by reflection
 * and cached in ReflectionCache.methods under integer keys. The static initializer has to fill
 * nameData and the xor key fields before the first decode call, since decode and decodeName read
 * them. Four static counters are shared by all methods and are each kept in the range 0 to 127 by
 * taking the result modulo 128.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class DebuggerCheck implements SecurityCheck {
    /**
     * Bytes that decodeName subtracts, one at a time, to build reflected method names;
     * initNameData sets it to an empty array.
     */
    private static byte[] nameData;
    private static int nameDataOffset;
    private static char xorKeyChar;
    /**
     * The three key fields are set in initKeys and are each xored with one long mask inside decode
     * before being mixed into every output character.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static int decodeCounter;
    private static int decodeMirror;
    /**
     * flowCounter and flowMirror hand values back and forth: a method adds a constant to one of
     * them and stores the result modulo 128 in the other, so starting from 0 and 1, adding 51 to
     * flowMirror stores 52 in flowCounter.
     */
    private static int flowCounter;
    private static int flowMirror;
    /**
     * Set once in the static initializer from StringLookup entry 2314 run through decode.
     */
    private static final String decodedText;
    private final Context context;

    public DebuggerCheck(Context context) {
        this.context = context;
    }

    // Reports 1 when the app is debuggable or a positive line is found, else 0.
    @Override
    public final void check(CheckCallback callback) {
        // A debuggable build reports 1 without reading any file; otherwise the line scan decides
        // between 0 and 1.
        if (!isDebuggable(context)) {
            int i = flowMirror + 51;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                hasPositiveLine();
                throw null;
            }
            if (!hasPositiveLine()) {
                callback.onResult(0);
                return;
            }
        }
        callback.onResult(1);
        int i = flowCounter + 113;
        flowMirror = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Tests FLAG_DEBUGGABLE on the application-level ApplicationInfo, so the answer reflects the
     * installed package whatever kind of Context was passed in.
     */
    private static boolean isDebuggable(Context context) {
        if ((context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            int i = flowMirror + 31;
            flowCounter = i % 128;
            return true;
        }
        int i = flowCounter + 1;
        flowMirror = i % 128;
        return false;
    }

    // Reads the decoded file line by line and tells whether any line carries a positive value.
    private static boolean hasPositiveLine() {
        try {
            BufferedReader bufferedReader;
            try {
                // The key is 28351 minus the sign of the packed position (-1, 0 or 1), and the
                // offset adds the double-tap timeout shifted right by 16 to a fixed base; both
                // values feed decode to produce the file path.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (28351 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 532037650;
                Object[] result = new Object[1];
                decode("", "", "", key, offset, result);
                String path = ((String) result[0]).intern();
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(path));
                // The reader is given a 1000-character buffer.
                bufferedReader = new BufferedReader(inputStreamReader, 1000);
            } catch (Exception e) {
                // If the path cannot be decoded or the file cannot be opened, the check counts as
                // negative and returns false.
                return false;
            }

            boolean found = false;
            try {
                // Reading stops at the first line whose parsed value is above zero; zero, negative
                // or unparsable lines let the loop continue to end of file.
                for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                    int i = flowMirror + 9;
                    flowCounter = i % 128;
                    if (i % 2 != 0) {
                        parseLineValue(readLine);
                        throw null;
                    }
                    if (parseLineValue(readLine) > 0) {
                        found = true;
                        break;
                    }
                }
            } catch (Throwable t) {
                // On an error while reading, the reader is closed and any failure from close is
                // attached to the original error as suppressed, so the first cause is not lost.
                try {
                    bufferedReader.close();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            // Closed on the normal path too, including after the early break.
            bufferedReader.close();
            if (found) {
                return true;
            }
            int i = flowMirror + 51;
            flowCounter = i % 128;
            return false;
        } catch (Exception e) {
            // Any Exception escaping the read, including the rethrown one above, is reported as no
            // positive line rather than propagating to check.
            return false;
        }
    }

    static {
        // Must come before the decode call below, because decode reaches decodeName, which reads
        // nameData.
        initNameData();
        decodeCounter = 0;
        decodeMirror = 1;
        flowCounter = 0;
        flowMirror = 1;
        // Loads the xor keys that decode applies to every character; calling decode before this
        // would use zeroed keys.
        initKeys();
        String encoded = StringLookup.lookup(2314);
        // With a zero measure spec both View helpers return 0, so the key is 0 and the offset is
        // the plain base 1650496154.
        char key = (char) View.getDefaultSize(0, 0);
        int offset = 1650496154 - View.resolveSizeAndState(0, 0, 0);
        Object[] result = new Object[1];
        decode(encoded, "", "", key, offset, result);
        decodedText = ((String) result[0]).intern();
        int i = flowCounter + 87;
        flowMirror = i % 128;
        if (i % 2 == 0) {
            int unused = 25 / 0;
        }
    }

    /**
     * Public so the key fields can be reset; the static initializer calls it once before decode
     * runs.
     */
    public static void initKeys() {
        xorKeyLong = 6058289119798199366L;
        xorKeyInt = -1050624069;
        xorKeyChar = '\ubfbb';
    }

    /**
     * Produces one output character per input character and writes the string into out[0]; seed
     * and table are copied, so the caller's strings are left untouched.
     */
    private static void decode(String input, String table, String seed, char key, int offset, Object[] out) {
        try {
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] tableChars;
            if (table != null) {
                int i = decodeCounter + 41;
                decodeMirror = i % 128;
                tableChars = table.toCharArray();
            } else {
                tableChars = null;
            }
            char[] inputChars = input != null ? input.toCharArray() : null;
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The key is folded into the first seed character and the offset is added to the third
            // table character before the loop, so each distinct key and offset pair gives a
            // different output for the same input.
            seedCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int length = inputChars.length;
            char[] output = new char[length];
            state.index = 0;
            // state.index is the shared cursor: the reflected helpers read it through state, and
            // it is advanced only at the end of each pass.
            while (state.index < length) {
                int step = decodeCounter + 49;
                decodeMirror = step % 128;
                try {
                    Map methods = ReflectionCache.methods;

                    Object[] stateArgs = {state};
                    // Each helper Method is looked up only once: on a cache miss the class is
                    // loaded, the name is rebuilt with decodeName and the result is stored under
                    // the same key for later characters.
                    Object tableIndexMethod = methods.get(-795472918);
                    if (tableIndexMethod == null) {
                        Class helper = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 2675,
                                (char) (59524 - Drawable.resolveOpacity(0, 0)), 44 - Drawable.resolveOpacity(0, 0));
                        byte[] data = nameData;
                        byte first = data[0];
                        byte third = data[2];
                        Object[] name = new Object[1];
                        decodeName(first, third, first, name);
                        tableIndexMethod = helper.getMethod((String) name[0], Object.class);
                        methods.put(-795472918, tableIndexMethod);
                    }
                    int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, stateArgs);

                    Object[] seedArgs = {state};
                    Object seedIndexMethod = methods.get(1882239556);
                    if (seedIndexMethod == null) {
                        Class helper = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 2476,
                                (char) Gravity.getAbsoluteGravity(0, 0), (android.os.Process.myPid() >> 22) + 44);
                        byte first = nameData[0];
                        Object[] name = new Object[1];
                        decodeName(first, first, first, name);
                        seedIndexMethod = helper.getMethod((String) name[0], Object.class);
                        methods.put(1882239556, seedIndexMethod);
                    }
                    int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedArgs);

                    // The seed character at the cursor position modulo 4 is scaled by 32718 and
                    // passed, together with the table character, to the update helper, which
                    // changes state.current.
                    int seedProduct = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = seedProduct;
                    updateArgs[0] = state;
                    Object updateMethod = methods.get(965053932);
                    if (updateMethod == null) {
                        Class helper = (Class) ReflectionCache.loadClass(-16774697 - Color.rgb(0, 0, 0),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", '0') + 45);
                        byte first = nameData[0];
                        Object[] name = new Object[1];
                        decodeName(first, (byte) (first + 2), first, name);
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        updateMethod = helper.getMethod((String) name[0], parameterTypes);
                        methods.put(965053932, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);

                    int mixProduct = seedCopy[seedIndex] * 32718;
                    char mixChar = tableCopy[tableIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) mixChar;
                    mixArgs[0] = mixProduct;
                    Object mixMethod = methods.get(2138630062);
                    if (mixMethod == null) {
                        int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 305;
                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class helper = (Class) ReflectionCache.loadClass(classId, classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        mixMethod = helper.getMethod("", parameterTypes);
                        methods.put(2138630062, mixMethod);
                    }
                    // The mixing helper returns a char computed from the scaled seed character and
                    // the table character.
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);

                    // Both working arrays are rewritten as the loop runs, so every output
                    // character depends on all the characters that came before it.
                    tableCopy[seedIndex] = mixed;
                    char current = seedCopy[seedIndex] = state.current;
                    int index = state.index;
                    // The output character is state.current xored with the input character and
                    // with the three masked key fields; the cast to char keeps only the low 16
                    // bits.
                    output[index] = (char) (int) (current ^ inputChars[index]
                            ^ (xorKeyLong ^ 0x2949be32c160bfbbL)
                            ^ (int) (xorKeyInt ^ 0x2949be32c160bfbbL) ^ (char) (int) (xorKeyChar ^ 0x2949be32c160bfbbL));
                    state.index = index + 1;
                } catch (Throwable e) {
                    // Errors from Method.invoke arrive wrapped, so the cause is rethrown when
                    // present to expose the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(output);
        } catch (Throwable t) {
            // Passes any Throwable on unchanged without declaring it, so decode can keep a plain
            // signature.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of count*3+1 bytes: the first byte is start*2+109, and each later byte
     * subtracts the next nameData entry, beginning at index 5-offset*2; with count 0 and start 0
     * the result is the single byte 109.
     */
    private static void decodeName(short count, short start, byte offset, Object[] out) {
        byte[] data = nameData;
        int position = 5 - offset * 2;
        int value = start * 2 + 109;
        int end = count * 3;
        byte[] bytes = new byte[end + 1];
        int index = 0;
        // A null table is handled by an extra subtraction of the start position itself before the
        // loop.
        if (data == null) {
            value -= position;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == end) {
                // The hibyte String constructor with 0 maps each byte to the character with the
                // same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value -= data[position];
            position++;
        }
    }

    public static void initNameData() {
        nameData = new byte[]{};
        nameDataOffset = 16;
    }

    /**
     * Returns the number after a matching prefix, or 0 when the line is too short, the prefix
     * differs or the number will not parse.
     */
    private static int parseLineValue(String line) {
        try {
            int length = line.length();
            float pointLength = PointF.length(0.0F, 0.0F);
            char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int offset = 1650496154 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decode("", "", "", key, offset, result);
            // A line no longer than the first decoded string cannot hold both the prefix and a
            // value, so it is rejected before substring is called.
            if (length <= ((String) result[0]).intern().length()) {
                return 0;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        int i = flowMirror + 57;
        flowCounter = i % 128;
        try {
            char key = (char) Color.alpha(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 1650496154 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode("", "", "", key, offset, result);
            String prefix = line.substring(0, ((String) result[0]).intern().length());
            char expectedKey = (char) View.resolveSize(0, 0);
            int expectedOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1650496154;
            Object[] expected = new Object[1];
            decode("", "", "", expectedKey, expectedOffset, expected);
            // The prefix match ignores case, so lines that differ only in letter case are treated
            // alike.
            if (!prefix.equalsIgnoreCase(((String) expected[0]).intern())) {
                return 0;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        int i2 = flowMirror + 41;
        flowCounter = i2 % 128;
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1650496154;
            Object[] result = new Object[1];
            decode("", "", "", key, offset, result);
            // The value starts one character past the prefix and is trimmed; Integer.decode also
            // accepts hex with 0x or #, and octal with a leading 0, so "0x10" gives 16, while an
            // empty remainder throws NumberFormatException and yields 0.
            return Integer.decode(line.substring(((String) result[0]).intern().length() + 1).trim()).intValue();
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so checked exceptions pass through without
     * being declared; the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
