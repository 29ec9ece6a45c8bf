package com.fensatia.sdk.internal;

/**
 * Marker that MathValue carries; no file names a member of it.
 */
public interface IoFailure {
}
