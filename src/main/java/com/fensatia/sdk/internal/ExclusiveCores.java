/*
 * An immutable pair of strings read back through first and second. Each getter also updates the
 * static counters _INDEX and _MODCON, which all instances share.
 */
package com.fensatia.sdk.internal;

final class ExclusiveCores {
    private static int _INDEX = 0;
    private static int _MODCON = 1;
    private final String _core;
    private final String _options;

    /**
     * Both values are stored exactly as passed, null included.
     */
    public ExclusiveCores(String core, String options) {
        this._core = core;
        this._options = options;
    }

    public final String first() {
        int i = _MODCON + 79;
        _INDEX = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this._core;
    }

    public final String second() {
        int index = _INDEX;
        int i = index + 37;
        _MODCON = i % 128;
        int i1 = i % 2;
        String str = this._options;
        if (i1 == 0) {
            int i2 = 12 / 0;
        }
        index += 81;
        _MODCON = index % 128;
        int i3 = index % 2;
        return str;
    }
}
