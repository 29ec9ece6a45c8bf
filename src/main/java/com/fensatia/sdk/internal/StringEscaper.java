/*
 * Turns raw bytes into a backslash-escaped string. Double quote, apostrophe, backslash and bytes 7
 * to 13 get short escapes. Printable ASCII from 32 to 126 is copied as is, and every other byte
 * becomes a backslash followed by three octal digits. Callers supply bytes through ByteSource, so
 * any byte container can be escaped without copying it first.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

final class StringEscaper {

    public interface ByteSource {
        byte byteAt(int i);

        int length();
    }

    public static String escape(ByteSource byteSource) {
        // The input length is only a lower bound on the capacity, because escapes add two to four
        // characters per byte.
        StringBuilder sb = new StringBuilder(byteSource.length());
        for (int i = 0; i < byteSource.length(); i++) {
            byte byteAt = byteSource.byteAt(i);
            if (byteAt != 34) {
                if (byteAt == 39) {
                    sb.append("\\'");
                } else if (byteAt != 92) {
                    switch (byteAt) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            // Byte 13 takes its escape text from StringLookup entry 3536, not from
                            // a literal.
                            sb.append(StringLookup.get(3536));
                            break;
                        default:
                            // Java bytes are signed, so values 128 to 255 arrive here as negatives
                            // and also fall into the octal branch.
                            if (byteAt < 32 || byteAt > 126) {
                                // Non-printable bytes become a three-digit octal escape
                                sb.append('\\');
                                // The masks keep only the low eight bits of the sign-extended int.
                                // For example, byte -128 (0x80) gives digits 2, 0 and 0, producing
                                // \200, and byte 1 produces \001.
                                sb.append((char) (((byteAt >>> 6) & 3) + 48));
                                sb.append((char) (((byteAt >>> 3) & 7) + 48));
                                sb.append((char) ((byteAt & 7) + 48));
                                break;
                            } else {
                                sb.append((char) byteAt);
                                break;
                            }
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
