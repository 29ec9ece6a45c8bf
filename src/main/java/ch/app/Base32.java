/*
 * Converts between bytes and Base32 text, one character per 5-bit group. decode and encode both
 * track a bit offset into the current byte and split any group that straddles two bytes; decodeXor
 * and encodeXor add a byte-wise XOR step around them.
 */
package ch.app;

import java.nio.charset.StandardCharsets;

import app.guard.StringLookup;

public final class Base32 {

    public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /**
     * Output size is the input length times 5 over 8, rounded down and counting skipped
     * characters; decoding returns once that many bytes are filled, dropping any leftover bits.
     */
    public static byte[] decode(final String base32) {
        byte[] bytes = new byte[base32.length() * 5 / 8];
        int buffer = 0;
        int i = 0;

        for (int j = 0; j < base32.length(); j++) {
            char c = base32.charAt(j);
            // Characters outside A-Z and 2-7, such as padding, are skipped without moving the bit
            // offset.
            if ((c < 'A' || c > 'Z') && (c < '2' || c > '7')) {
                continue;
            }
            final int value = StringLookup.get(394).indexOf(c);
            // buffer is the bit offset already used in bytes[i]; at 0 to 3 the group fits, e.g.
            // offset 0 becomes 5 and value << 3 fills the top five bits.
            if (buffer <= 3) {
                buffer += 5;
                buffer %= 8;
                if (buffer == 0) {
                    bytes[i] |= (byte) value;
                    if (++i >= bytes.length) {
                        return bytes;
                    }
                } else {
                    bytes[i] |= (byte) (value << 8 - buffer);
                }
            } else {
                // Offsets 4 to 7 split the group: offset 5 becomes 2, value >>> 2 fills the low
                // three bits and value << 6 starts the next byte.
                buffer += 5;
                buffer %= 8;
                bytes[i] |= (byte) (value >>> buffer);
                if (++i >= bytes.length) {
                    return bytes;
                }
                bytes[i] |= (byte) (value << 8 - buffer);
            }
        }
        return bytes;
    }

    /**
     * Emits no '=' padding and zero-fills the last group: the single byte 0xFF gives digits 31 and
     * 28, the text "74".
     */
    public static String encode(final byte[] data) {
        final StringBuilder builder = new StringBuilder((data.length + 7) * 8 / 5);
        int index = 0;
        int buffer = 0;
        while (index < data.length) {
            int current = data[index];
            if (current < 0) current += 256;
            int digit;
            if (buffer > 3) {
                // the 5-bit group spans into the next byte
                index++;
                int following;
                if (index < data.length) {
                    following = data[index];
                    if (following < 0) following += 256;
                } else {
                    following = 0;
                }
                int mask = current & 0xFF >> buffer;
                buffer += 5;
                buffer %= 8;
                digit = mask << buffer | following >> 8 - buffer;
            } else {
                buffer += 5;
                digit = current >> 8 - buffer & 0x1F;
                buffer %= 8;
                if (buffer == 0) {
                    index++;
                }
            }
            builder.append(ALPHABET.charAt(digit));
        }
        return builder.toString();
    }

    public static String decodeXor(String input) {
        byte[] ciphered = decode(input);
        byte[] obfuscationKey = {};
        byte[] deciphered = new byte[ciphered.length];
        
        for (int i = 0; i < ciphered.length; i++) {
            deciphered[i] = (byte) (ciphered[i] ^ obfuscationKey[i % 32]);
        }

        return new String(deciphered, StandardCharsets.UTF_8);
    }

    public static String encodeXor(String input) {
        byte[] obfuscationKey = {};

        byte[] ciphered = new byte[input.length()];
        
        for (int i = 0; i < input.length(); i++) {
            ciphered[i] = (byte) ((byte) input.charAt(i) ^ obfuscationKey[i % 32]);
        }

        return encode(ciphered);
    }
}
