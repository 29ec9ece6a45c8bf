package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class RecordEncoder {
    private RecordEncoder() {
    }

    static byte[] encode(DecodableRecord record) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        record.writeTo(out);
        out.flush();
        return bytes.toByteArray();
    }
}
