/*
 * Runnable posted by OfflineAuthHandler's dispatch case 4 on its executor; when run, it hands the
 * stored TData to the app's TDataListener together with a ContextService over the handler's
 * context.
 */
package com.fensatia.sdk.internal;

final class TDataNotifier implements Runnable {
    final OfflineAuthHandler val$handler;
    final com.fensatia.sdk.listener.TDataListener val$listener;
    final com.fensatia.sdk.TData val$data;

    public TDataNotifier(OfflineAuthHandler offlineAuthHandler, com.fensatia.sdk.listener.TDataListener tDataListener, com.fensatia.sdk.TData tData) {
        this.val$handler = offlineAuthHandler;
        this.val$listener = tDataListener;
        this.val$data = tData;
    }

    @Override
    public final void run() {
        this.val$listener.onTData(new ContextService(this.val$handler.context), this.val$data);
    }
}
