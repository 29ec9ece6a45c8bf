package com.fensatia.sdk.internal;

/**
 * Walks the records of a store, decoding each into the record it is given.
 */
public interface RecordIterator {
    RecordEntry next(DecodableRecord copy) throws InvalidRecordException, DatabaseClosedException, StorageException;

    boolean hasNext();
}
