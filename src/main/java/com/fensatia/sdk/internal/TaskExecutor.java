package com.fensatia.sdk.internal;

public interface TaskExecutor {
    void execute(Runnable task);
}
