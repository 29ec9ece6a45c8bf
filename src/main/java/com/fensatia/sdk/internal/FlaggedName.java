package com.fensatia.sdk.internal;

/**
 * Pairs a name with the flag passed to FlagBase.
 */
public class FlaggedName extends FlagBase {
    public final String name;

    public FlaggedName(boolean deprecated, String name) {
        super(deprecated);
        this.name = name;
    }
}
