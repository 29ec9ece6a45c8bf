package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.ConnectCallback;

public interface ConnectionManager {
    void connect(ConnectCallback callback);

    void disconnect();

    boolean isConnected();
}
