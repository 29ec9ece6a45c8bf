package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class DerEncoder {
    // Writes the tag, the length and then the contents.
    public static byte[] encode(int n, byte[] byArray) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DerOutputStream out = new DerOutputStream(byteArrayOutputStream);
        out.write(n);
        out.writeLength(byArray.length);
        out.write(byArray);
        // Flush before taking the bytes so that anything held by the wrapper reaches the buffer.
        out.flush();
        return byteArrayOutputStream.toByteArray();
    }
}
