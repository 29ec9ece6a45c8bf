/*
 * Marker subtype of MessageSource that adds no members.
 */
package com.fensatia.sdk.internal;

public interface TransitionMarker extends MessageSource {
}
