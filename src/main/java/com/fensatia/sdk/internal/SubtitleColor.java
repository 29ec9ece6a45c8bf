package com.fensatia.sdk.internal;

/**
 * Marker combining Sized and Tagged without adding members.
 */
public interface SubtitleColor extends Sized, Tagged {
}
