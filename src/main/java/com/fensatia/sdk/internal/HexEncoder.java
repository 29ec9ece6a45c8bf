package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * bcprov's hex encoder, with the decoding of a range of a string into bytes that HexCodec calls.
 */
public final class HexEncoder extends org.bouncycastle.util.encoders.HexEncoder {

    public byte[] decode(String data, int off, int length) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        decode(data.substring(off, off + length), out);
        return out.toByteArray();
    }
}
