/*
 * Checks that a byte array is one header, a tag byte and a length field, whose declared length
 * equals exactly the number of bytes that follow it. Truncated or trailing data gives false, and
 * so does an empty array.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ByteStreamChecker {
    // Skips the first byte, then reads a length field and checks that it matches the remaining bytes.
    public static boolean hasExactLength(byte[] bytes) throws IOException {
        InputStream stream = new ByteArrayInputStream(bytes);
        stream.read();
        int length = stream.read();
        if (length < 0) {
            return false;
        }
        if (length == 128) {
            return false;
        }
        if (length > 127) {
            // In the long form the low seven bits count the length bytes that follow. For example,
            // 0x82 0x01 0x00 reads two bytes and gives 256, so exactly 256 bytes must remain.
            int count = length & 127;
            if (count > 4) {
                return false;
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                int next = stream.read();
                if (next < 0) {
                    return false;
                }
                length = (length << 8) + next;
            }
            // Four length bytes starting at 0x80 or above overflow into the sign bit and are
            // rejected here.
            if (length < 0) {
                return false;
            }
        }
        return length == stream.available();
    }
}
