/*
 * Contract for transforming a named byte array, which may fail with IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface SecureData {
    byte[] process(String name, byte[] data) throws IOException;
}
