/*
 * Spreads the bits of one long across out[offset] and out[offset+1], so out needs at least
 * offset+2 slots.
 */
package com.fensatia.sdk.internal;

public final class BitSpreader {
    public static void spread(long value, long[] out, int offset) {
        // Each t/x pair swaps masked bit groups lying 16, 8, 4, 2, then 1 positions apart.
        long t1 = ((value >>> 16) ^ value) & 4294901760L;
        long x1 = value ^ (t1 ^ (t1 << 16));
        long t2 = ((x1 >>> 8) ^ x1) & 280375465148160L;
        long x2 = x1 ^ (t2 ^ (t2 << 8));
        long t3 = ((x2 >>> 4) ^ x2) & 67555025218437360L;
        long x3 = x2 ^ (t3 ^ (t3 << 4));
        long t4 = ((x3 >>> 2) ^ x3) & 868082074056920076L;
        long x4 = x3 ^ (t4 ^ (t4 << 2));
        long t5 = ((x4 >>> 1) ^ x4) & 2459565876494606882L;
        long x5 = x4 ^ (t5 ^ (t5 << 1));
        out[offset] = x5 & -6148914691236517206L;
        // The second output takes the bits one place lower, shifted up into the same mask
        // positions.
        out[offset + 1] = (x5 << 1) & -6148914691236517206L;
    }
}
