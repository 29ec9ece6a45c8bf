package com.fensatia.sdk.internal;

/**
 * The origin a ScaleProvider gives; no file names a member of it.
 */
public interface Origin {
}
