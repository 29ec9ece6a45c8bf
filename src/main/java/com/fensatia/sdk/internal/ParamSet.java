package com.fensatia.sdk.internal;

/**
 * The shape PublicKeyHolder checks its keys against: how many keys, and the length of each.
 */
final class ParamSet {
    final int count;
    final int keyLength;

    ParamSet(int count, int keyLength) {
        this.count = count;
        this.keyLength = keyLength;
    }
}
