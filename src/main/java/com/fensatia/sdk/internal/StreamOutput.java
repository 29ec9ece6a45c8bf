package com.fensatia.sdk.internal;

import java.io.OutputStream;

/** The definite-length form of an encoder's stream (DerEncoder.toStream). */
public class StreamOutput extends DerEncoder {
    public StreamOutput(OutputStream out) {
        super(out);
    }
}
