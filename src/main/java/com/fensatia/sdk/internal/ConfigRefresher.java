package com.fensatia.sdk.internal;

public interface ConfigRefresher {
    void refresh();
}
