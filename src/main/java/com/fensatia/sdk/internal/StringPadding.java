/*
 * Pads a string on the right by appending L.a(3127) until its length reaches the requested length,
 * and advances two shared static counters.
 */
package com.fensatia.sdk.internal;

import app.guard.L;

public final class StringPadding {
    private static int flowSeed = 1;
    private static int flowState;

    public static String padRight(String value, int length) {
        StringBuilder sb = new StringBuilder(value);
        int step = flowSeed + 111;
        flowState = step % 128;
        // A target length at or below the current length appends nothing and returns the input's
        // text.
        while (sb.length() < length) {
            sb.append(L.a(3127));
        }
        String strValue = sb.toString();
        int next = flowState + 75;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return strValue;
    }
}
