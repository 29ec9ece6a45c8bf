package com.fensatia.sdk.internal;

/** VisibleString (tag 26): the concrete class EncodedString.wrap builds. */
public final class SimpleEncodedString extends EncodedString {
    public SimpleEncodedString(byte[] bytes) {
        super(bytes);
    }
}
