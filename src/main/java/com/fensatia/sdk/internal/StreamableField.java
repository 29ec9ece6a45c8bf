package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A field that writes itself to a data stream and reads itself back in the same order (CertificatePinner).
 */
public abstract class StreamableField {

    public abstract void write(DataOutputStream out) throws IOException;

    public abstract void read(DataInputStream in) throws IOException;

    /** Whether the field holds a value. */
    public abstract boolean hasValue();
}
