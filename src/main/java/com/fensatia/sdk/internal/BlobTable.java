package com.fensatia.sdk.internal;

/**
 * A named table of byte blobs under int ids, which tells its observers of each change.
 */
public abstract class BlobTable {
    public abstract BlobIdIterator snapshot();

    public abstract void delete(int id);

    public abstract void update(int id, byte[] data, int length) throws StorageException;

    public abstract int insert(byte[] data, int length) throws StorageException;

    public abstract byte[] read(int id) throws StorageException;

    public abstract int nextId() throws StorageException;

    public abstract int count();

    public abstract void addObserver(BlobTableObserver observer);

    public abstract void removeObserver(BlobTableObserver observer);

    public abstract String getTableName();

    public abstract void release();
}
