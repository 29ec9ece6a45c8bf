/*
 * Marker subtype of MessageSource that adds no members.
 */
package com.fensatia.sdk.internal;

public interface FocusBlockingMarker extends MessageSource {
}
