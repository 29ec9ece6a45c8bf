/*
 * Receives start, progress and completion events, each with the dispatcher and an integer type.
 */
package com.fensatia.sdk.internal;

public interface DispatchListener {
    public void onStart(Dispatcher dispatcher, int argType);

    public void onProgress(Dispatcher dispatcher, int argType);

    public void onComplete(Dispatcher dispatcher, int argType);
}
