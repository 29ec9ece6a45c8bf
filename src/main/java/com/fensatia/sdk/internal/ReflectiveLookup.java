/*
 * Sends a per-instance random nonce, together with the application context, to a static method
 * found at runtime. It reports 0 to the callback when the method returns the same nonce and 1
 * otherwise. The Method is resolved once through ClassResolver and stored in the shared
 * methodCache, so later checks reuse it. Failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

import app.guard.StringLookup;

public final class ReflectiveLookup implements SecurityCheck {
    private static int state = 0;
    private static int step = 1;
    /**
     * Drawn once per instance, so each ReflectiveLookup expects its own value back.
     */
    private final int nonce = new SecureRandom().nextInt();
    private final Context appContext;

    public ReflectiveLookup(Context appContext) {
        this.appContext = appContext;
    }

    // Passes the nonce through a reflectively resolved method; reports 0 if it comes back unchanged, else 1.
    @Override
    public final void check(CheckCallback callback) {
        try {
            String marker = StringLookup.lookup(206);
            int i = step + 81;
            state = i % 128;
            int i1 = i % 2;
            boolean result = false;
            try {
                Map map = ClassResolver.methodCache;
                Object obj = map.get(-1009320609);
                if (obj == null) {
                    int arg = 547 - TextUtils.indexOf(marker, '0');
                    char arg2 = (char) (TextUtils.lastIndexOf(marker, '0', 0, 0) + 1);
                    int arg3 = 58 - View.MeasureSpec.getMode(0);
                    Class cls = (Class) ClassResolver.resolve(arg, arg2, arg3);
                    byte b = (byte) 0;
                    byte b2 = (byte) b;
                    Object[] objArr = new Object[1];
                    decodeString(b, b2, (byte) b2, objArr);
                    // The method name comes from decodeString, and the method must take a Context
                    // and an int.
                    obj = cls.getMethod((String) objArr[0], new Class[]{Context.class, Integer.TYPE});
                    map.put(-1009320609, obj);
                }
                // Invoked with a null receiver, so the method must be static; only an exact match
                // with the nonce sets result.
                result = (Integer) ((Method) obj).invoke(null, new Object[]{appContext, Integer.valueOf(nonce)}) == nonce ? true : result;
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target method, so the cause is
                // rethrown instead of the wrapper when one exists.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (result) {
                callback.onResult(0);
                return;
            }
            callback.onResult(1);
            int i2 = step + 65;
            state = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave check without being
     * declared; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] decodeTable = null;
    private static int seedOffset;

    static {
        initTable();
        state = 0;
        step = 1;
    }

    public static void initTable() {
        decodeTable = new byte[]{};
        seedOffset = 48;
    }

    // Builds a string from a running value that is reduced by successive table bytes; the result goes to output[0].
    private static void decodeString(short len, int seedIndex, int multiplier, Object[] output) {
        // The output length is len*3+7, and reading starts at table index seedIndex*4+4. The first
        // byte is 118 minus twice multiplier, and each following byte is the previous one minus
        // the next table byte.
        int length = len * 3 + 7;
        int dtIndex = seedIndex * 4 + 4;
        int seed = 118 - multiplier * 2;
        byte[] table = decodeTable;
        byte[] dest = new byte[length];
        int dstIndex;
        if (table == null) {
            int dtIndex2 = dtIndex;
            dtIndex2++;
            dstIndex = 0;
            seed = -dtIndex + seed;
            dtIndex = dtIndex2;
        } else {
            dstIndex = 0;
        }
        while (true) {
            int dstIndex2 = dstIndex + 1;
            dest[dstIndex] = (byte) seed;
            if (dstIndex2 == length) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
                output[0] = new String(dest, 0);
                return;
            }
            byte b = table[dtIndex];
            dtIndex++;
            dstIndex = dstIndex2;
            seed = -b + seed;
        }
    }
}
