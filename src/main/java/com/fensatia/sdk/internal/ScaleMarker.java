/*
 * Adds no members to Scalable; it only gives implementing types this extra type.
 */
package com.fensatia.sdk.internal;

public interface ScaleMarker extends Scalable {
}
