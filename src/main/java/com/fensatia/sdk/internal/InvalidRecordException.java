package com.fensatia.sdk.internal;

/** A stored record could not be read as the record asked for. */
public final class InvalidRecordException extends StorageException {
}
