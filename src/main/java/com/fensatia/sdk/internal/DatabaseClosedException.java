package com.fensatia.sdk.internal;

/** The database was closed before the call. */
public final class DatabaseClosedException extends StorageException {
}
