package com.fensatia.sdk.internal;

/** UTF8String (tag 12): the concrete class ByteString.wrap builds. */
public final class LiteralByteString extends ByteString {
    public LiteralByteString(byte[] bytes) {
        super(bytes);
    }
}
