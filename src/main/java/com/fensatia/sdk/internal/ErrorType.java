/*
 * A fixed set of error descriptors, each pairing a numeric code with a message. Most messages are
 * format templates with one %s or %d placeholder, GENERAL takes its text from StringLookup, and
 * NONE carries a null message.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class ErrorType {
    private static int seed = 1;
    public static final ErrorType NONE = new ErrorType(0, null);
    public static final ErrorType GENERAL = new ErrorType(1, StringLookup.get(1364));
    public static final ErrorType NOT_FOUND = new ErrorType(5, "%s not found");
    public static final ErrorType INVALID_ATTRIBUTE = new ErrorType(1000, "Invalid value given for attribute '%s'");
    public static final ErrorType INVALID_ALGORITHM = new ErrorType(1001, "Invalid value '%s' given for attribute 'algorithm'");
    public static final ErrorType INVALID_KEY_SIZE = new ErrorType(1002, "Invalid value '%d' given for attribute 'key_size'");
    public static final ErrorType INVALID_SIGNATURE_ALGORITHM = new ErrorType(1003, "Invalid value '%s' given for attribute 'signature_algorithm'");
    private static int counter;
    public final int code;
    public final String message;

    static {
        // seed is still 1 here, so i is 46, counter becomes 46 % 128 = 46, and the odd-i branch
        // below is skipped.
        int i = seed + 45;
        counter = i % 128;
        if (i % 2 != 0) {
            int result = 20 / 0;
        }
    }

    /**
     * Private, so the public constants above are the only instances.
     */
    private ErrorType(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
