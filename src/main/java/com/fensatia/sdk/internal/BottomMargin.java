/*
 * Marker type combining Representable and DerEncodable and adding no members of its own.
 */
package com.fensatia.sdk.internal;

public interface BottomMargin extends Representable, DerEncodable {
}
