package com.fensatia.sdk.internal;

public interface BlobTableObserver {
    void onInserted(BlobTable table, int id);

    void onUpdated(BlobTable table, int id);

    void onDeleted(BlobTable table, int id);
}
