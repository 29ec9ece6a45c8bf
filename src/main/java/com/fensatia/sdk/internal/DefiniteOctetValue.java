package com.fensatia.sdk.internal;

/** GeneralString (tag 27): the concrete class OctetValue.of builds. */
public final class DefiniteOctetValue extends OctetValue {
    public DefiniteOctetValue(byte[] bytes) {
        super(bytes);
    }
}
