/*
 * Exposes an Origin and a multi-factor boolean that implementers must supply.
 */
package com.fensatia.sdk.internal;

public interface ScaleProvider {
    Origin getOrigin();

    boolean isMultiFactorType();
}
