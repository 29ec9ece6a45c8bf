package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.ConnectCallback;

/**
 * Connects and disconnects on the worker thread; the callback runs on the main thread.
 */
public final class DefaultConnectionManager implements ConnectionManager {

    private final WorkerExecutor worker;
    private final TransaktCore core;

    public DefaultConnectionManager(WorkerExecutor worker, TransaktCore core) {
        this.worker = worker;
        this.core = core;
    }

    @Override
    public void connect(ConnectCallback callback) {
        worker.dispatch(() -> {
            com.fensatia.sdk.Error error = core.connect();
            if (callback != null) {
                core.onMain(() -> {
                    if (error == null) {
                        callback.onSuccess();
                    } else {
                        callback.onError(error);
                    }
                });
            }
        });
    }

    @Override
    public void disconnect() {
        worker.dispatch(core::disconnect);
    }

    @Override
    public boolean isConnected() {
        return core.isConnected();
    }
}
