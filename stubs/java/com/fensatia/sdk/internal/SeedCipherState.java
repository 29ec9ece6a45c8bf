// Stand-in for the obfuscation runtime's seeded decoder state and its setup helper (the real one expands
// the seed over the hidden text). The helper leaves the text as it is, so nothing is decoded. The fields
// are the plain position the decoding loop keeps between calls.
package com.fensatia.sdk.internal;

public final class SeedCipherState {
    public int index;
    public int offset;

    public static char[] prepare(long seed, char[] text, int length) {
        return text;
    }
}
