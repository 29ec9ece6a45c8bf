package com.fensatia.sdk.internal;

/**
 * Opens and deletes record stores by name.
 */
public interface RecordStoreManager {
    BlobTable openRecordStore(String name) throws StorageException;

    void deleteRecordStore(String name) throws StorageException;
}
