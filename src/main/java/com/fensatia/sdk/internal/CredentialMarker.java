/*
 * Extends Marker without adding any members, so it supplies only a separate type.
 */
package com.fensatia.sdk.internal;

public interface CredentialMarker extends Marker {

}
