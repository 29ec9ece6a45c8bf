package com.fensatia.sdk.internal;

/** A record read from a store, with its id there. */
public final class RecordEntry {
    public final int id;
    public final DecodableRecord record;

    public RecordEntry(int id, DecodableRecord record) {
        this.id = id;
        this.record = record;
    }
}
