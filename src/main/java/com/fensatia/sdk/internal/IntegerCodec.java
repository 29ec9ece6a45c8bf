package com.fensatia.sdk.internal;

/** Rules of the two's-complement content of INTEGER and ENUMERATED. */
final class IntegerCodec {
    private IntegerCodec() {
    }

    /** Empty, or led by a sign octet DER forbids (the next octet's top bit already gives the sign). */
    static boolean isMalformed(byte[] contents) {
        return contents.length == 0 || contents.length > 1 && contents[0] == (contents[1] >> 7);
    }

    /** How many leading octets only repeat the sign. */
    static int leadingBytes(byte[] contents) {
        int count = 0;
        while (count < contents.length - 1 && contents[count] == (contents[count + 1] >> 7)) {
            count++;
        }
        return count;
    }
}
