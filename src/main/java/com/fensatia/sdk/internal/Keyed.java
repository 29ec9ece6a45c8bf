package com.fensatia.sdk.internal;

import java.io.IOException;

/** Has an encoded form (AbstractKeyedText: its DER object's encoding). */
public interface Keyed {
    byte[] getEncoded() throws IOException;
}
