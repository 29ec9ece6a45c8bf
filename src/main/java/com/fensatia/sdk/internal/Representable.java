package com.fensatia.sdk.internal;

import java.io.IOException;

/** A parser whose whole object can be loaded into memory. */
public interface Representable {
    DerObject readObject() throws IOException;
}
