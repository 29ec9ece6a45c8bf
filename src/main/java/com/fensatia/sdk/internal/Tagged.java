package com.fensatia.sdk.internal;

/** Marker type; declares no members. */
public interface Tagged {
}
