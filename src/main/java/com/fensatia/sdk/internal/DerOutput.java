package com.fensatia.sdk.internal;

import java.io.OutputStream;

/** The DER form of an encoder's stream (DerEncoder.createLog). */
public class DerOutput extends DerEncoder {
    public DerOutput(OutputStream out) {
        super(out);
    }
}
