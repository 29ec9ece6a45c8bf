/*
 * Runs dispatched tasks asynchronously by posting them to the given Handler, so they execute later
 * on that Handler's Looper thread.
 */
package com.fensatia.sdk.internal;

import android.os.Handler;

public final class MainThreadExecutor implements Dispatcher {

    private final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(Runnable runnable) {
        handler.post(runnable);
    }
}
