package com.fensatia.sdk.internal;

/** A record could not be written. */
public final class RecordWriteException extends StorageException {
}
