package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

final class RecordDecoder {
    private RecordDecoder() {
    }

    static void decode(DecodableRecord record, byte[] data) throws IOException {
        record.readFrom(new DataInputStream(new ByteArrayInputStream(data)));
    }
}
