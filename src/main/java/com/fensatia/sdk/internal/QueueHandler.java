package com.fensatia.sdk.internal;

public interface QueueHandler {
    void beginBatch();

    void handle(Object item);

    void endBatch();

    void onFailure();
}
