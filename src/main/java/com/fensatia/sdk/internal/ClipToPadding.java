/*
 * An empty interface that adds nothing beyond extending Marker.
 */
package com.fensatia.sdk.internal;

public interface ClipToPadding extends Marker {
}
