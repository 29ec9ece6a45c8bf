package com.fensatia.sdk.internal;

public interface ForegroundState {
    boolean isForeground();

    void setForeground(boolean foreground);
}
