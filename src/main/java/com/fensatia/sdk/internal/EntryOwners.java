package com.fensatia.sdk.internal;

/**
 * Holds the owner that an {@link EntryList} made without a parent belongs to.
 */
final class EntryOwners {
    static final EntryOwner defaultOwner = new EntryOwner() {
    };

    private EntryOwners() {
    }
}
