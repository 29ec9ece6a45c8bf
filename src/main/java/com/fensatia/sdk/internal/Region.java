package com.fensatia.sdk.internal;

/**
 * The region of a touch (TouchInfo); no file names a member of it.
 */
public interface Region {
}
