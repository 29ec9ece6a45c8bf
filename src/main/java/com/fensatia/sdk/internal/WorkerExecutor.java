package com.fensatia.sdk.internal;

import android.os.Handler;

/**
 * Runs SDK work one task at a time on the worker thread.
 */
public final class WorkerExecutor implements Dispatcher {

    private final Handler handler;

    public WorkerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(Runnable runnable) {
        handler.post(runnable);
    }
}
