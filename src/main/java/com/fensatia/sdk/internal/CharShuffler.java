/*
 * Reorders a char array by the bits of mask K: the first four characters whose bit k equals n take
 * slots 0 to 3, the others fill slots from 4 on, and once that tail is full any leftovers go into
 * the front slots.
 */
package com.fensatia.sdk.internal;

public final class CharShuffler {
    public int i = 0;
    public int j = 0;

    public static char[] shuffle(long K, char[] S, int n) {
        char[] C = new char[S.length];
        int i = 0;
        int j = 4;
        for (int k = 0; k < S.length; k++) {
            char s = S[k];
            // Only bit k of K is compared with n, so an n other than 0 or 1 never matches; with
            // six characters and n = 2, the first two go to slots 4 and 5 and the last four go to
            // slots 0 to 3.
            if (((K >>> k) & 1) == n && i < 4) {
                C[i] = s;
            } else if (j < C.length) {
                C[j++] = s;
                continue;
            } else {
                C[i] = s;
            }
            i++;
        }
        return C;
    }
}
