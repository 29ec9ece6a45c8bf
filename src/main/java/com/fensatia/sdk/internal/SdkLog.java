package com.fensatia.sdk.internal;

import com.fensatia.sdk.Logger;

/**
 * The SDK's log: lines go to the logger the app set, debug lines only when it asks for them.
 */
public final class SdkLog {

    private static volatile Logger logger;

    private SdkLog() {
    }

    public static void setLogger(Logger newLogger) {
        logger = newLogger;
    }

    public static void log(int level, String message) {
        Logger current = logger;
        if (current != null && (level > android.util.Log.DEBUG || current.isDebug())) {
            current.write(level, message);
        }
    }

    /** Logs the message with its tags (where it comes from: class, method), joined by dots before it. */
    public static void log(int level, String message, String[] tags) {
        log(level, String.join(".", tags) + ": " + message);
    }

    /** Logs at debug level that a method (tag, method) ran. */
    public static void trace(String tag, String method) {
        log(android.util.Log.DEBUG, tag + "." + method);
    }

    /** Logs the message at error level and returns it, for exceptions thrown to the app. */
    public static String message(String message) {
        log(android.util.Log.ERROR, message);
        return message;
    }

    /** 0: the logger the app set. */
    public static Object invoke(Object[] args, int key, int keyComplement, int hash) {
        if (key + keyComplement != 0) {
            throw new IllegalArgumentException("key " + (key + keyComplement));
        }
        return logger;
    }
}
