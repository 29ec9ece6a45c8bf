package com.fensatia.sdk.internal;

/** No record under the asked id. */
public final class InvalidRecordIdException extends StorageException {
}
