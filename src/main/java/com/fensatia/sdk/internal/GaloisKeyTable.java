/*
 * Multiplies 16-byte blocks by a fixed hash key H in the GF(2^128) field of GCM, using a 256-row
 * table of precomputed multiples of H. init must run before multiplyH. It builds the table from
 * the first 16 key bytes and rebuilds it only when the key changes. multiplyH then folds in the
 * block one byte at a time, from the last byte to the first, and overwrites the block with the
 * product.
 */
package com.fensatia.sdk.internal;

public final class GaloisKeyTable implements GcmMultiplier {
    private byte[] key;
    private long[][] M;

    public GaloisKeyTable() {
    }

    @Override
    public final void multiplyH(byte[] buf) {
        long z0 = this.M[buf[15] & 255][0];
        long z1 = this.M[buf[15] & 255][1];

        for (int pos = 14; pos >= 0; pos += -1) {
            long[] row = this.M[buf[pos] & 255];
            long carry = z1 << 56;
            z1 = (z1 >>> 8 | z0 << 56) ^ row[1];
            // Each step shifts the 128-bit accumulator right by 8 bits; carry holds the byte
            // shifted out, and the shifted XORs fold it back in through the field's reduction.
            z0 = (z0 >>> 8 ^ row[0] ^ carry) ^ (carry >>> 1) ^ (carry >>> 2) ^ (carry >>> 7);
        }

        IntCodec.putInt((int) (z0 >>> 32), buf, 0);
        IntCodec.putInt((int) (z0 & 4294967295L), buf, 4);
        IntCodec.putInt((int) (z1 >>> 32), buf, 8);
        IntCodec.putInt((int) (z1 & 4294967295L), buf, 12);
    }

    @Override
    public final void init(byte[] keyBytes) {
        if (this.M == null) {
            this.M = new long[256][2];
        } else {
            int diff = 0;

            // Constant-time comparison: the table is kept when the key is unchanged.
            for (int i = 0; i < 16; i++) {
                diff |= this.key[i] ^ keyBytes[i];
            }

            // Maps diff to -1 when the keys match and 0 otherwise, without branching: for diff 0,
            // (0 | 0) - 1 = -1 and -1 >> 31 = -1, while any nonzero diff, negative ones included,
            // ends at 0.
            diff = (diff >>> 1 | diff & 1) - 1 >> 31;
            if (diff != 0) {
                return;
            }
        }

        this.key = new byte[16];

        for (int i = 0; i < 16; i++) {
            this.key[i] = keyBytes[i];
        }

        byte[] h = this.key;

        int pos = 0;
        for (int i = 0; i < 2; ) {
            long z0 = (long) IntCodec.getInt(h, pos) & 4294967295L;
            pos += 4;
            long z1 = (long) IntCodec.getInt(h, pos) & 4294967295L;
            this.M[1][i++] = z0 << 32 | z1;
            pos += 4;
        }

        long z0 = this.M[1][0];
        long z1 = this.M[1][1];
        long carry = z1 << 57;
        // Row 1 becomes H multiplied by x to the seventh, with the bits shifted out reduced back
        // in.
        this.M[1][0] = carry >>> 7 ^ (z0 >>> 7 ^ carry ^ carry >>> 1 ^ carry >>> 2);
        this.M[1][1] = z0 << 57 | z1 >>> 7;

        for (int y = 2; y < 256; y += 2) {
            long[] T1 = this.M[y >> 1];
            long[] T2 = this.M[y];
            long x0 = T1[0];
            long x1 = T1[1];
            // mask is all ones when the top bit is set, which switches the reduction constant on;
            // each even row y comes from row y/2 by a one-bit shift, and row y + 1 adds row 1 to
            // it.
            long mask = x0 >> 63;
            long xy0 = T2[0] = (x0 ^ 0xe100000000000000L & mask) << 1 | x1 >>> 63;
            long xy1 = T2[1] = x1 << 1 | -mask;
            long[] H = this.M[1];
            T2 = this.M[y + 1];
            T2[0] = xy0 ^ H[0];
            T2[1] = H[1] ^ xy1;
        }

    }
}
