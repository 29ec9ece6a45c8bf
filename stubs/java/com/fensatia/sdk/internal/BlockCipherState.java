// Stand-in for the obfuscation runtime's block-decoder state and its round helpers (the real ones carry
// the key schedule and round tables of the hidden-string decoder). The tables are absent and stay so: the
// helpers leave their input as it is, so nothing is decoded. The fields are the plain state the decoding
// loop keeps between calls.
package com.fensatia.sdk.internal;

public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static void permuteKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
