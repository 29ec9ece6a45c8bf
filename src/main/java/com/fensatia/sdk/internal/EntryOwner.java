package com.fensatia.sdk.internal;

/**
 * The parent an {@link EntryList} belongs to.
 */
public interface EntryOwner {
}
