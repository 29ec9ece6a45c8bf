package com.fensatia.sdk.internal;

import java.io.IOException;

public interface KeepAliveCapable {
    void keepAlive() throws IOException;
}
