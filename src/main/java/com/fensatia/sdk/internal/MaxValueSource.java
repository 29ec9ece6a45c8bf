/*
 * A LongSource whose getValue always returns Long.MAX_VALUE, after updating two static counters.
 */
package com.fensatia.sdk.internal;

public final class MaxValueSource implements LongSource {
    private static int _INDEX = 1;
    private static int _MODCON;

    @Override
    public final long getValue() {
        int i = _MODCON + 33;
        _INDEX = i % 128;
        int i2 = i % 2;
        int i3 = _INDEX + 69;
        _MODCON = i3 % 128;
        int i4 = i3 % 2;
        return Long.MAX_VALUE;
    }
}
