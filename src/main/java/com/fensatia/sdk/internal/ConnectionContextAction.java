/*
 * Objects that read their own state from a binary data stream and write it back to one.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface ConnectionContextAction {
    void read(DataInputStream name) throws IOException;

    void write(DataOutputStream name) throws IOException;
}
