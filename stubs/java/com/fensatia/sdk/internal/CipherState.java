// Stand-in for the obfuscation runtime's string-decoder state and its block-cipher round helpers (the
// real ones carry the key schedule and substitution tables of the hidden-string decoder). The tables are
// absent and stay so: the helpers leave their input as it is, so nothing is decoded. The fields are the
// plain state the decoding loops keep between calls.
package com.fensatia.sdk.internal;

public final class CipherState {
    public int index;
    public char current;
    public int left;
    public int right;

    public static void transformKey(int[] key) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
