package com.fensatia.sdk.internal;

public interface BlobIdIterator {
    boolean hasNext();

    int next() throws EntryNotFoundException;
}
