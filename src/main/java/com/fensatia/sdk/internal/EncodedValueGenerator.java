package com.fensatia.sdk.internal;

/** Makes a new code of the given length, numeric or not. */
interface EncodedValueGenerator {
    EncodedValue generate(int codeLength, boolean generateNumericCode);
}
