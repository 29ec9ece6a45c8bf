package com.fensatia.sdk.internal;

public interface TaskRunner {
    void post(Runnable task);
}
