/*
 * Subtype of ScaleProvider that declares no methods of its own.
 */
package com.fensatia.sdk.internal;

public interface ScrollCaptureHint extends ScaleProvider {
}
