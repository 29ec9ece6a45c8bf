/*
 * Marker interface that adds no members beyond those inherited from SdkComponent.
 */
package com.fensatia.sdk.internal;

public interface AutoHandwriting extends SdkComponent {
}
