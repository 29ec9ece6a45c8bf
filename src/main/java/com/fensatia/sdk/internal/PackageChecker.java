package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class PackageChecker implements SecurityCheck {
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = stateA;
    private static int stateD = stateB;
    private static byte[] encodedData = null;
    private static int mask = 144;

    public static void initData() {
        encodedData = new byte[]{};
        mask = 144;
    }

    static {
        initData();
    }

    private final Context context;

    private static long seed = -8146795219342137172L;
    private static char[] table = new char[]{};
    private static char key = 53327;

    public PackageChecker(Context context) {
        this.context = context;
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                context.getPackageManager().getPackageInfo(packageName, 8192);
                int i = stateD + 43;
                stateC = i % 128;
                return true;
            }
            int i = stateD + 97;
            stateC = i % 128;
            if (i % 2 == 0) {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
                return true;
            }
            context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
        throw null;
    }

    private static void decodeString(String text, int i, Object[] message) {
        try {
            int counter = stateB + 121;
            stateA = counter % 128;
            char[] text_array = text != null ? text.toCharArray() : null;
            SeedCipherState decrypter = new SeedCipherState();
            char[] value = SeedCipherState.prepare(seed ^ 0x2098724d84cdc2f2L, text_array, i);
            decrypter.index = 4;
            counter = stateA + 29;
            stateB = counter % 128;

            while (decrypter.index < value.length) {
                counter = stateB + 51;
                stateA = counter % 128;

                int position = decrypter.index;
                int offset = decrypter.offset = position - 4;

                Object[] args;
                Map cache;
                Object method;
                try {
                    args = new Object[3];
                    args[2] = seed;
                    args[1] = (long) offset;
                    args[0] = (long) (value[position] ^ value[position % 4]);
                    cache = ReflectionCache.methodCache;
                    method = cache.get(2104985728);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String lookupKey = StringLookup.get(739);
                char tmp;
                try {
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16780029,
                                (char) KeyEvent.keyCodeFromString(lookupKey), 50 - Gravity.getAbsoluteGravity(0, 0));
                        Object[] name = new Object[1];
                        buildMethodName((byte) 7, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        cache.put(2104985728, method);
                    }
                    tmp = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                value[position] = tmp;

                try {
                    Object[] stepArgs = {decrypter, decrypter};
                    Object stepMethod = cache.get(-1231798868);
                    if (stepMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 982,
                                (char) (TextUtils.lastIndexOf(lookupKey, '0', 0, 0) + 53578),
                                80 - TextUtils.getCapsMode(lookupKey, 0, 0));
                        Object[] name = new Object[1];
                        buildMethodName((byte) 5, (byte) 0, (byte) 0, name);
                        stepMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1231798868, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            message[0] = new String(value, 4, value.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes character pairs by row/column substitution over a square alphabet table.
    private static void decodeAlphabetString(int s_len, String s, byte offset, Object[] message_object_array) {
        try {
            char[] s_array;
            if (s != null) {
                int counter = stateB + 29;
                stateA = counter % 128;
                s_array = s.toCharArray();
            } else {
                s_array = null;
            }
            PairCipherState decoder = new PairCipherState();
            char[] alphabet = table;

            if (alphabet != null) {
                int counter = stateB + 7;
                stateA = counter % 128;
                int length = alphabet.length;
                char[] decodedAlphabet = new char[length];
                for (int k = 0; k < length; k++) {
                    char c = alphabet[k];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(871081945);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(49
                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    (android.os.Process.myPid() >> 22) + 57)).getMethod("", int.class);
                            cache.put(871081945, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAlphabet[k] = decoded;
                }
                alphabet = decodedAlphabet;
            }

            char width;
            try {
                Object[] args = {(int) key};
                Map cache = ReflectionCache.methodCache;
                Object method = cache.get(871081945);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 49,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            57 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                    cache.put(871081945, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] saved_message_array = new char[s_len];
            int s_array_len;
            if (s_len % 2 != 0) {
                s_array_len = s_len - 1;
                saved_message_array[s_array_len] = (char) (s_array[s_array_len] - offset);
            } else {
                s_array_len = s_len;
            }
            if (s_array_len > 1) {
                int counter = stateA + 69;
                stateB = counter % 128;
                decoder.position = 0;
                while (decoder.position < s_array_len) {
                    int position = decoder.position;
                    int state = stateB;
                    stateA = (state + 45) % 128;
                    char first = s_array[position];
                    decoder.first = first;
                    char second = s_array[position + 1];
                    decoder.second = second;
                    if (first == second) {
                        stateA = (state + 111) % 128;
                        saved_message_array[position] = (char) (first - offset);
                        saved_message_array[position + 1] = (char) (second - offset);
                        stateA = (state + 49) % 128;
                    } else {
                        Map cache;
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = decoder;
                            args[11] = (int) width;
                            args[10] = decoder;
                            args[9] = decoder;
                            args[8] = (int) width;
                            args[7] = decoder;
                            args[6] = decoder;
                            args[5] = (int) width;
                            args[4] = decoder;
                            args[3] = decoder;
                            args[2] = (int) width;
                            args[1] = decoder;
                            args[0] = decoder;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1058994318);
                            if (method == null) {
                                int classId = Color.rgb(0, 0, 0) + 16778915;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        TextUtils.getOffsetAfter("", 0) + 50);
                                Object[] name = new Object[1];
                                buildMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                cache.put(-1058994318, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        int secondColumn = decoder.secondColumn;
                        if (column == secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = decoder;
                                args[9] = (int) width;
                                args[8] = decoder;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = decoder;
                                args[4] = decoder;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = decoder;
                                args[0] = decoder;
                                Object method = cache.get(-1907402502);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2474
                                                    - TextUtils.lastIndexOf("", '0'), (char) TextUtils.indexOf("", "", 0),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 44);
                                    Object[] name = new Object[1];
                                    buildMethodName((byte) 2, (byte) 0, (byte) 0, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    cache.put(-1907402502, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = decoder.secondRow * width + decoder.secondColumn;
                            int current = decoder.position;
                            saved_message_array[current] = alphabet[firstIndex];
                            saved_message_array[current + 1] = alphabet[secondIndex];
                        } else {
                            int firstRow = decoder.firstRow;
                            int secondRow = decoder.secondRow;
                            if (firstRow == secondRow) {
                                stateA = (stateB + 111) % 128;
                                int firstColumn = decoder.firstColumn = (decoder.firstColumn + width - 1) % width;
                                int shiftedSecondColumn = decoder.secondColumn = (secondColumn + width - 1) % width;
                                int current = decoder.position;
                                saved_message_array[current] = alphabet[firstRow * width + firstColumn];
                                saved_message_array[current + 1] = alphabet[secondRow * width + shiftedSecondColumn];
                            } else {
                                int secondIndex = secondRow * width + decoder.firstColumn;
                                int current = decoder.position;
                                saved_message_array[current] = alphabet[firstRow * width + secondColumn];
                                saved_message_array[current + 1] = alphabet[secondIndex];
                            }
                        }
                    }
                    decoder.position += 2;
                    stateB = (stateA + 83) % 128;
                }
            }
            for (int k = 0; k < s_len; k++) {
                saved_message_array[k] ^= 0x359a;
            }
            message_object_array[0] = new String(saved_message_array);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void buildMethodName(short start, short offset, byte size, Object[] out) {
        byte[] data = encodedData;
        int index = offset * 4 + 4;
        int length = 1 - size * 2;
        int value = start + 98;
        byte[] bytes = new byte[length];
        int position = 0;

        if (data == null) {
            int previous = index;
            index++;
            value += previous;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = next;
        }
    }

    @Override
    public final void check(CheckCallback reporter) {
        int counter = stateD + 51;
        stateC = counter % 128;
        final var scanner = new Object() {
            public boolean foundPackage = false;

            public void scan(String[] package_names) {
                for (String packageName : package_names) {
                    if (isPackageInstalled(context, packageName)) {
                        reporter.onMessage(packageName);
                        foundPackage = true;
                    }
                }
            }
        };

        String[] pkg_names = new String[21];
        Object[] result;

        int length = -1 - android.os.Process.getGidForName("");
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[0] = ((String) result[0]).intern();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        length = 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte offset = (byte) (37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        result = new Object[1];
        decodeAlphabetString(length, "", offset, result);
        pkg_names[1] = ((String) result[0]).intern();

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        length = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[2] = ((String) result[0]).intern();

        float pointLength = PointF.length(0.0F, 0.0F);
        length = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[3] = ((String) result[0]).intern();

        length = View.MeasureSpec.getMode(0) + 27;
        offset = (byte) (TextUtils.getTrimmedLength("") + 47);
        result = new Object[1];
        decodeAlphabetString(length, "", offset, result);
        pkg_names[4] = ((String) result[0]).intern();

        length = ViewConfiguration.getFadingEdgeLength() >> 16;
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[5] = ((String) result[0]).intern();

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[6] = ((String) result[0]).intern();

        length = 34 - KeyEvent.getDeadChar(0, 0);
        offset = (byte) (Color.blue(0) + 117);
        result = new Object[1];
        decodeAlphabetString(length, "", offset, result);
        pkg_names[7] = ((String) result[0]).intern();

        length = ViewConfiguration.getPressedStateDuration() >> 16;
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[8] = ((String) result[0]).intern();

        length = TextUtils.getTrimmedLength("");
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[9] = ((String) result[0]).intern();

        length = ViewConfiguration.getEdgeSlop() >> 16;
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[10] = ((String) result[0]).intern();

        float pointLength1 = PointF.length(0.0F, 0.0F);
        length = (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1) + 23;
        offset = (byte) (AndroidCharacter.getMirror('0') + 38);
        result = new Object[1];
        decodeAlphabetString(length, "", offset, result);
        pkg_names[11] = ((String) result[0]).intern();

        length = Color.alpha(0);
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[12] = ((String) result[0]).intern();

        length = Color.blue(0);
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[13] = ((String) result[0]).intern();

        length = 48 - AndroidCharacter.getMirror('0');
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[14] = ((String) result[0]).intern();

        length = ExpandableListView.getPackedPositionGroup(0L) + 24;
        offset = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 111);
        result = new Object[1];
        decodeAlphabetString(length, "", offset, result);
        pkg_names[15] = ((String) result[0]).intern();

        length = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
        offset = (byte) (26 - TextUtils.lastIndexOf("", '0'));
        result = new Object[1];
        decodeAlphabetString(length, "", offset, result);
        pkg_names[16] = ((String) result[0]).intern();

        length = (ViewConfiguration.getEdgeSlop() >> 16) + 32;
        float maxVolume = AudioTrack.getMaxVolume();
        offset = (byte) (26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        result = new Object[1];
        decodeAlphabetString(length, "", offset, result);
        pkg_names[17] = ((String) result[0]).intern();

        length = -1 - TextUtils.indexOf("", '0');
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[18] = ((String) result[0]).intern();

        length = -1 - android.os.Process.getGidForName("");
        result = new Object[1];
        decodeString("", length, result);
        pkg_names[19] = ((String) result[0]).intern();

        length = ExpandableListView.getPackedPositionGroup(0L) + 13;
        offset = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 67);
        result = new Object[1];
        decodeAlphabetString(length, "", offset, result);
        pkg_names[20] = ((String) result[0]).intern();

        if (context != null) {
            scanner.scan(pkg_names);
        }

        if (scanner.foundPackage) {
            counter = stateC + 23;
            stateD = counter % 128;
            if (counter % 2 == 0) {
                reporter.onResult(1);
            } else {
                reporter.onResult(1);
            }
            return;
        }
        reporter.onResult(0);
        counter = stateC + 109;
        stateD = counter % 128;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
