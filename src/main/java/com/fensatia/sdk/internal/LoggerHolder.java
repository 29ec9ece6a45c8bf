/*
 * Keeps one process-wide Logger, defaulting to a NullLogger on first use, and routes debug,
 * logMessage and logWithDetails through it so that text is written only while that logger reports
 * isDebug. join builds the colon-separated text these methods pass on. Each method also advances
 * the shared static counters state and counter modulo 128.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Logger;

import app.guard.StringLookup;

public final class LoggerHolder {

    private static Logger logger;
    private static int counter = 1;
    private static int state = 0;

    private static Logger getLogger(Object[] args) {
        int step = counter + 13;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The default is created lazily and stored, so every later call returns the same
        // NullLogger until setLogger replaces it.
        if (logger == null) {
            logger = new NullLogger();
        }
        Logger tmp = logger;
        counter = (state + 81) % 128;
        return tmp;
    }

    /**
     * The int arguments and args are not read; the result is simply the logger from
     * getLogger(args).
     */
    public static Object lookupLogger(Object[] args, int first, int second, int seed) {
        return getLogger(args);
    }

    public static Logger getLogger() {
        return (Logger) lookupLogger(new Object[0], 540901300, -540901300, (int) System.currentTimeMillis());
    }

    public static void setLogger(Logger loggerToSet) {
        int current = state;
        int step = current + 71;
        counter = step % 128;
        if (step % 2 == 0) {
            logger = loggerToSet;
            throw null;
        }
        logger = loggerToSet;
        counter = (current + 53) % 128;
    }

    /**
     * A null or empty argument gives an empty string, and a single message is returned unchanged;
     * for two messages, ["a", "b"] becomes "a: b".
     */
    public static String join(String... messages) {
        StringBuilder sb = new StringBuilder();
        if (messages != null && messages.length != 0) {
            state = (counter + 35) % 128;
            int i = 0;
            while (i < messages.length - 1) {
                int step = state + 43;
                counter = step % 128;
                sb.append(messages[i]).append(": ");
                if (step % 2 == 0) {
                    i += 62;
                } else {
                    i++;
                }
            }
            sb.append(messages[messages.length - 1]);
        }
        return sb.toString();
    }

    public static void debug(String... messages) {
        counter = (state + 51) % 128;
        Logger logger = getLogger();
        if (logger.isDebug()) {
            // Debug output is always written at level 3 with the fixed "TransaktSDK: " prefix
            // before the joined messages.
            logger.write(3, "TransaktSDK: " + join(messages));
            state = (counter + 49) % 128;
        }
    }

    public static void logMessage(int type, String message) {
        Logger logger = getLogger();
        if (logger.isDebug()) {
            counter = (state + 13) % 128;
            // String.valueOf turns a null message into the text "null" instead of failing in
            // concat.
            logger.write(type, StringLookup.lookup(1598).concat(String.valueOf(message)));
            state = (counter + 77) % 128;
        }
    }

    public static void logWithDetails(int type, String message, String... details) {
        // The joined details come first, then " - ", then the message, so details "x", "y" and
        // message "m" give "x: y - m" before the lookup prefix is added.
        logMessage(type, join(details) + " - " + message);
        int step = state + 7;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
