/*
 * Runs a harmful-app check through the Google Play services SafetyNet client and reports the
 * outcome to a ScanCallback. scan first loads a class whose name comes from decodeString; if that
 * class is absent it reports result 0 at once and starts no request. Otherwise the SafetyNet task
 * finishes asynchronously and onHarmfulAppsResult reports one onHarmfulApp per listed app followed
 * by a result code. decodeString assembles text from the static charTable, passing characters
 * through helper methods that are resolved by reflection and kept in ReflectionCache.cache.
 * buildString produces those helper method names from nameBytes.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import app.guard.StringLookup;

public final class HarmfulAppsChecker implements HarmfulAppsScanner {
    private static byte[] nameBytes;
    private static int nameSeed;
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * These counters are static, so every instance and every listener thread steps the same values
     * without synchronisation.
     */
    private static int flowCounter;
    private static int flowStep;
    /**
     * decodeString reads from this pool but never writes to it; each call decodes into a fresh
     * array.
     */
    private static char[] charTable;
    private final Context context;

    static {
        // initTables runs first, so nameBytes and nameSeed are set before any decoding can use
        // them.
        initTables();
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        charTable = new char[]{};
    }

    /**
     * The context is kept only to obtain the SafetyNet client in scan.
     */
    public HarmfulAppsChecker(Context context) {
        this.context = context;
    }

    /**
     * This is public and can be run again; each call resets nameBytes and nameSeed to these
     * values.
     */
    public static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 218;
    }

    @Override
    public final void scan(final ScanCallback scanCallback) {
        int step = flowCounter + 3;
        flowStep = step % 128;
        int branch = step % 2;
        try {
            Task<SafetyNetApi.HarmfulAppsResponse> task;
            OnCompleteListener<SafetyNetApi.HarmfulAppsResponse> listener;
            if (branch == 0) {
                int[] params = {};
                Object[] out = new Object[1];
                decodeString("", true, params, out);
                // Class.forName throws ClassNotFoundException when the named class cannot be
                // loaded, and that skips the SafetyNet request entirely.
                Class.forName(((String) out[0]).intern());
                // listHarmfulApps starts work inside Play services and returns a Task that
                // completes later, off this call.
                task = SafetyNet.getClient(this.context).listHarmfulApps();
                // The lambda captures scanCallback so that the static handler knows where to
                // report.
                listener = result -> onHarmfulAppsResult(scanCallback, result);
            } else {
                int[] params = {};
                Object[] out = new Object[1];
                decodeString("", true, params, out);
                Class.forName(((String) out[0]).intern());
                task = SafetyNet.getClient(this.context).listHarmfulApps();
                listener = result -> onHarmfulAppsResult(scanCallback, result);
            }
            // An OnCompleteListener fires on both success and failure, so the handler also sees
            // failed tasks.
            task.addOnCompleteListener(listener);
        } catch (ClassNotFoundException e) {
            // In this case no listener is registered and no onHarmfulApp call is made.
            scanCallback.onResult(0);
            return;
        }
        int next = flowCounter + 51;
        flowStep = next % 128;
        int nextBranch = next % 2;
    }

    /**
     * Outcomes: a failed task, a null response or a null list gives onResult(1). A non-empty list
     * gives one onHarmfulApp per entry and then onResult(1). An empty list gives 1 or 0, depending
     * on parity.
     */
    private static void onHarmfulAppsResult(ScanCallback scanCallback, Task<SafetyNetApi.HarmfulAppsResponse> task) {
        if (task.isSuccessful()) {
            int step = flowStep + 33;
            flowCounter = step % 128;
            int parity = step % 2;
            // getResult is read only inside the success branch, because Task.getResult throws for
            // a failed task.
            SafetyNetApi.HarmfulAppsResponse response = (SafetyNetApi.HarmfulAppsResponse) task.getResult();
            List harmfulApps;
            if (response != null) {
                harmfulApps = response.getHarmfulAppsList();
                int next = flowStep + 55;
                flowCounter = next % 128;
                int nextParity = next % 2;
            } else {
                harmfulApps = null;
            }
            // A null list falls through to the final onResult(1), the same as a failed task.
            if (harmfulApps != null) {
                int next = flowCounter + 45;
                flowStep = next % 128;
                int nextParity = next % 2;
                // For an empty list the reported code depends on flowCounter + 21: 1 when it is
                // even, 0 when it is odd. For example, flowCounter 1 gives 22, so the code
                // reported is 1.
                if (harmfulApps.isEmpty()) {
                    int check = flowCounter + 21;
                    flowStep = check % 128;
                    if (check % 2 == 0) {
                        scanCallback.onResult(1);
                        return;
                    }
                    scanCallback.onResult(0);
                    return;
                }
                // Only the count reaches the callback; the app entries themselves are not passed
                // on. After the loop, control falls through to onResult(1).
                for (int i = 0; i < harmfulApps.size(); i++) {
                    scanCallback.onHarmfulApp();
                }
            }
        }
        scanCallback.onResult(1);
    }

    // Decodes a string from the character table; the per-character helpers are looked up
    // reflectively and cached by key.
    private static void decodeString(String str, boolean reverse, int[] params, Object[] out) {
        try {
            // Each byte of str acts as a per-position flag for the mixing step below. A null str
            // skips mixing altogether.
            byte[] bytes = str != null ? str.getBytes(StringLookup.lookup(524)) : null;
            IndexHolder indexHolder = new IndexHolder();
            // params must hold at least four ints, read as offset, length, shift and rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Every table character goes through a one-int helper. The converted copy is used for
            // this call only.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char decoded;
                    try {
                        Object[] args = {(int) table[i]};
                        Map cache = ReflectionCache.cache;
                        // Reflection runs only on a cache miss for this fixed key. Later calls,
                        // from any thread, reuse the stored Method.
                        Object method = cache.get(-369641675);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.classNamed(2190
                                    - (android.os.Process.myTid() >> 22),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    48 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildString(zero, (byte) (zero | 6), zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            cache.put(-369641675, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException.
                        // Unwrapping it makes the helper's own exception propagate; anything else
                        // is rethrown as is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // This takes length characters starting at offset. If offset + length exceeds the
            // table length, arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length);
            if (bytes != null) {
                char[] mixed = new char[length];
                indexHolder.index = 0;
                // previous starts at '\0' and is then set to each mixed output, so every character
                // depends on the one mixed before it.
                char previous = '\0';
                while (true) {
                    int index = indexHolder.index;
                    if (index >= length) {
                        break;
                    }
                    int step = decodeStep + 15;
                    int counter = step % 128;
                    decodeCounter = counter;
                    // Both sides of the parity test compare the same way, so the helper chosen
                    // depends only on whether this position's flag byte equals 1.
                    if (step % 2 != 0 ? bytes[index] == 1 : bytes[index] == 1) {
                        counter += 115;
                        decodeStep = counter % 128;
                        int parity = counter % 2;
                        char current = chars[index];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(858675180);
                            if (method == null) {
                                int classId = TextUtils.getTrimmedLength("") + 1834;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> cls = (Class<?>) ReflectionCache.classNamed(classId,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        44 - TextUtils.indexOf("", '0', 0));
                                byte nameLength = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                buildString((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                cache.put(858675180, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mixed[index] = mixedChar;
                        int next = decodeStep + 47;
                        decodeCounter = next % 128;
                        int nextParity = next % 2;
                    } else {
                        char current = chars[index];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(1351614443);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.classNamed(MotionEvent.axisFromString("")
                                        + 1514, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] name = new Object[1];
                                buildString(zero, three, (byte) (three - 3), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                cache.put(1351614443, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mixed[index] = mixedChar;
                    }
                    // previous is read before the index is advanced, so it holds the character
                    // just written.
                    previous = mixed[indexHolder.index];
                    try {
                        // The loop exits only when indexHolder.index reaches length, and only this
                        // helper changes the index here; the holder is passed as both arguments.
                        Object[] args = {indexHolder, indexHolder};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-1043126453);
                        if (method == null) {
                            int classId = 501 - Color.red(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> cls = (Class<?>) ReflectionCache.classNamed(classId,
                                    (char) (33365
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    95 - AndroidCharacter.getMirror('0'));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildString(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1043126453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int next = decodeCounter + 73;
                    decodeStep = next % 128;
                    int nextParity = next % 2;
                }
                chars = mixed;
            }
            int index;
            // This rotates left by rotation places: for length 5, rotation 2 and "abcde", split is
            // 3, "ab" moves to the end and "cde" to the front, giving "cdeab". A rotation larger
            // than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                int step = decodeCounter + 15;
                decodeStep = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                index = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                index = 0;
            }
            // This reverses the whole buffer; for example, "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    indexHolder.index = index;
                    index = indexHolder.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                }
                chars = reversed;
            }
            // Each character is lowered by params[2], the same value as shift; with shift 3, 'd'
            // becomes 'a'.
            if (shift > 0) {
                indexHolder.index = 0;
                while (true) {
                    int position = indexHolder.index;
                    if (position >= length) {
                        break;
                    }
                    int step = decodeStep;
                    int next = step + 49;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        chars[position] -= params[2];
                    } else {
                        chars[position] -= params[2];
                        position++;
                    }
                    indexHolder.index = position;
                    step += 57;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Checked and unchecked failures alike leave this method unwrapped, even though none
            // are declared.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name table by running differences.
    private static void buildString(short offset, byte base, byte count, Object[] out) {
        byte[] source = nameBytes;
        // The first output byte is 118 - base, and each later byte subtracts the next source byte
        // from the running value.
        int value = 118 - base;
        // last is the final output index, so the result holds count*3 + 1 bytes; count 2 gives 7.
        int last = count * 3;
        // Reading starts at offset*2 + 4 and moves one source byte forward for each output byte
        // after the first.
        int sourceIndex = offset * 2 + 4;
        byte[] result = new byte[last + 1];
        build: {
            int delta;
            int outIndex;
            if (source == null) {
                delta = sourceIndex;
                outIndex = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                outIndex = current + 1;
                if (current == last) {
                    break build;
                }
                delta = source[sourceIndex];
            }
            while (true) {
                sourceIndex++;
                value += -delta;
                int current = outIndex;
                result[current] = (byte) value;
                outIndex = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[sourceIndex];
            }
        }
        // This deprecated String(byte[], int hibyte) constructor turns each byte into a char whose
        // high byte is 0, with no charset decoding.
        out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is tested at run time. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), although the
        // method never returns.
        throw (T) thrown;
    }
}
