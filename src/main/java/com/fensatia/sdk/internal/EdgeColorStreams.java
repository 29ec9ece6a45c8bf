/*
 * A Channel exposing its output both as a DataOutputStream and as a raw OutputStream, either of
 * which may throw IOException.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public interface EdgeColorStreams extends Channel {
    DataOutputStream getDataOutput() throws IOException;

    OutputStream getRawOutput() throws IOException;
}
