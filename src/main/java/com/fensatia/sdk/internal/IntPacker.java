/*
 * Repacks 32-bit words into 30-bit limbs, low bits first, through a 64-bit buffer: pack reads one
 * more input word only when the buffer holds too few bits and writes one masked limb for each 30
 * bits of n.
 */
package com.fensatia.sdk.internal;

public abstract class IntPacker {
    // Repacks n bits of 32-bit words into 30-bit limbs.
    public static void pack(int n, int[] input, int inputOffset, int[] output, int outputOffset) {
        int i = 0;
        long buffer = 0L;
        final int bits = 30;
        final int mask = (1 << bits) - 1;

        while (n > 0) {
            if (i < Math.min(bits, n)) {
                buffer |= (input[inputOffset++] & 0xFFFFFFFFL) << i;
                i += Integer.SIZE;
            }

            output[outputOffset++] = (int) buffer & mask;
            buffer >>>= bits;
            i -= bits;
            n -= bits;
        }
    }
}
