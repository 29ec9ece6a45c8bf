package com.fensatia.sdk.internal;

/** Left-pads a code with zeros to the code length (42 with length 6 gives "000042"). */
final class CodeFormatter {
    static String format(String code, int codeLength) {
        StringBuilder padded = new StringBuilder();
        for (int i = code.length(); i < codeLength; i++) {
            padded.append('0');
        }
        return padded.append(code).toString();
    }
}
