/*
 * Static helpers that map chars to bytes one for one, encode bytes as lowercase hex and decode hex
 * back to bytes. They also split text on single dots, with doubled dots kept as literal dots, and
 * replace literal substrings. Null input gives a null result, except in splitDots, which gives an
 * empty array, and replace, which needs non-null arguments.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import app.guard.L;

public final class PinConstraints {
    /**
     * These are lowercase digits indexed by nibble value 0 to 15, shared by both toHex overloads.
     */
    static char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static byte[] toBytes(String text) {
        if (text == null) {
            return null;
        }
        // Each char becomes exactly one byte and keeps only its low 8 bits. For example char 200
        // becomes 200 - 256 = -56.
        byte[] bytes = new byte[text.length()];
        int i = 0;
        while (true) {
            int index = i;
            if (index >= text.length()) {
                return bytes;
            }
            int charAt = text.charAt(index);
            if (charAt >= 128) {
                charAt -= 256;
                bytes[index] = (byte) charAt;
            } else {
                bytes[index] = (byte) charAt;
            }
            i = index + 1;
        }
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return toHex(bytes, bytes.length);
    }

    public static String toHex(byte[] bytes, int length) {
        int i = 0;
        if (bytes == null) {
            return null;
        }
        // Output is two chars per byte. A length smaller than bytes.length encodes only a prefix;
        // a larger one throws ArrayIndexOutOfBoundsException.
        StringBuffer stringBuffer = new StringBuffer(length * 2);
        while (true) {
            int index = i;
            if (index >= length) {
                return stringBuffer.toString();
            }
            // Masking with 255 before the shift stops sign extension. Byte -1 becomes 255, so the
            // high nibble is 15 and the low is 15, giving "ff".
            stringBuffer.append(HEX_CHARS[(bytes[index] & 255) >>> 4]);
            stringBuffer.append(HEX_CHARS[bytes[index] & 15]);
            i = index + 1;
        }
    }

    public static byte[] fromHex(String hex) {
        if (hex == null) {
            return null;
        }
        // For odd-length input the array is still length / 2 but is returned unfilled, so "abc"
        // gives one zero byte.
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        if (hex.length() % 2 == 0) {
            int position = 0;
            int value = 0;
            for (int i = 0; i < length; i++) {
                // Uppercasing lets 'a' to 'f' share the 'A' to 'F' branch; 'A' is 65, and 65 - 55
                // = 10.
                int high = Character.toUpperCase(hex.charAt(position));
                if (high >= 48 && high <= 57) {
                    value = (high - 48) << 4;
                } else if (high >= 65 && high <= 70) {
                    value = (high - 55) << 4;
                }
                int low = Character.toUpperCase(hex.charAt(position + 1));
                position += 2;
                if (low >= 48 && low <= 57) {
                    value += low - 48;
                } else if (low >= 65 && low <= 70) {
                    value += low - 55;
                }
                // For example "ff" gives 15 << 4 + 15 = 255, stored as 255 - 256 = -1.
                if (value >= 128) {
                    bytes[i] = (byte) (value - 256);
                } else {
                    bytes[i] = (byte) value;
                }
            }
        }
        return bytes;
    }

    // A single dot separates parts; a doubled dot stands for a literal dot.
    public static String[] splitDots(String text) {
        Vector vector = new Vector();
        boolean pendingDot = false;
        int i = 0;
        if (text != null) {
            String initial = L.a(3479);
            String part = initial;
            // For "a..b.c" this yields two parts, the first ending in "a.b" and the second in "c".
            // Each part starts from the initial text.
            for (int index = 0; index < text.length(); index++) {
                char charAt = text.charAt(index);
                if (charAt != '.') {
                    if (pendingDot) {
                        vector.addElement(part);
                        part = initial;
                        pendingDot = false;
                    }
                    part = new StringBuilder().append(part).append(charAt).toString();
                } else if (pendingDot) {
                    part = part + charAt;
                    pendingDot = false;
                } else {
                    pendingDot = true;
                }
            }
            // A trailing single dot pushes the current part, and the line below then also pushes
            // the bare initial text. Non-null empty input yields one part, the initial text.
            if (pendingDot) {
                vector.addElement(part);
                part = initial;
            }
            vector.addElement(part);
        }
        String[] parts = new String[vector.size()];
        if (vector.size() > 0) {
            while (true) {
                int index = i;
                if (index >= vector.size()) {
                    break;
                }
                parts[index] = (String) vector.elementAt(index);
                i = index + 1;
            }
        }
        return parts;
    }

    public static String replace(String text, String target, String replacement) {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (true) {
            // Matches are found left to right without overlap, so replacing "aa" in "aaa" with "b"
            // gives "ba".
            int index = text.indexOf(target, i);
            if (index < 0) {
                break;
            }
            stringBuffer.append(text.substring(i, index));
            stringBuffer.append(replacement);
            i = index + target.length();
        }
        stringBuffer.append(text.substring(i));
        return stringBuffer.toString();
    }
}
