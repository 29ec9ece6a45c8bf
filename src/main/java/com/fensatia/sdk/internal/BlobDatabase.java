package com.fensatia.sdk.internal;

/**
 * The database that hands out blob tables; a table tells it while observers are watching it.
 */
public interface BlobDatabase {
    interface TableListener {
        void acquire(BlobTable table);

        void release(BlobTable table);
    }
}
