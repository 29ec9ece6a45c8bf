/*
 * Writes and verifies block padding in which every pad byte equals the pad count.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class PaddingImpl implements BlockPadding {
    @Override
    public final int addPadding(byte[] input, int offset) {
        // With offset 13 in a 16-byte block, writes three bytes of value 3 and returns 3; an
        // offset equal to the length writes nothing and returns 0.
        byte paddingLength = (byte) (input.length - offset);
        for (; offset < input.length; offset++) {
            input[offset] = paddingLength;
        }
        return paddingLength;
    }

    @Override
    public final int padCount(byte[] input) throws PaddingException {
        int count = input[input.length - 1] & 255;
        byte countAsByte = (byte) count;
        // Rejects a count of 0, a count above the length, and any mismatch in the last count
        // bytes; every byte is scanned, with no early exit.
        int badcount = (count == 0 ? 1 : 0) | (count > input.length ? 1 : 0);
        for (int i = 0; i < input.length; i++) {
            badcount |= (input[i] != countAsByte ? 1 : 0) & (input.length - i <= count ? 1 : 0);
        }
        if (badcount == 0) {
            return count;
        }
        throw new PaddingException(StringLookup.lookup(2169));
    }
}
