/*
 * Combines two digit strings by adding matching digits modulo 10, so "123" and "989" give "002".
 */
package com.fensatia.sdk.internal;

public final class DigitCombiner {
    private static int step = 1;
    private static int state;

    // Adds the digits of both strings position by position, modulo 10.
    public static String combine(String first, String second) {
        StringBuilder builder = new StringBuilder();
        int i = step + 69;
        state = i % 128;
        int i1 = i % 2;
        // The loop runs over the first string's length, so the second string must be at least as
        // long or charAt throws; any extra characters in the second string are ignored.
        for (int i2 = 0; i2 < first.length(); i2++) {
            int i3 = state + 73;
            step = i3 % 128;
            int i4 = i3 % 2;
            builder.append(DigitCombiner.combineDigits(first.charAt(i2), second.charAt(i2)));
        }
        return builder.toString();
    }

    private static int digitValue(char c) {
        int i = state + 17;
        step = i % 128;
        int i1 = i % 2;
        String s = String.valueOf(c);
        if (i1 == 0) {
            Integer.parseInt(s);
            throw null;
        }
        // Parses a single character, so anything other than a decimal digit throws
        // NumberFormatException.
        return Integer.parseInt(s);
    }

    private static int combineDigits(char c, char c1) {
        int i = step + 15;
        state = i % 128;
        int i1 = i % 2;
        int sum = (DigitCombiner.digitValue(c) + DigitCombiner.digitValue(c1)) % 10;
        int i3 = state + 1;
        step = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 56 / 0;
        }
        return sum;
    }
}
