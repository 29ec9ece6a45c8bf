package com.fensatia.sdk.internal;

/** The store is not open. */
public final class StoreNotOpenException extends StorageException {
}
