package com.fensatia.sdk.internal;

/**
 * Marker type adding no members to ScaleMarker.
 */
public interface StaticTransform extends ScaleMarker {
}
