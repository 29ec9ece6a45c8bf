package com.fensatia.sdk.internal;

/** Position of a char decode loop, advanced by a helper called through reflection (TestKeysCheck). */
final class CharDecodeState {
    int index;
}
