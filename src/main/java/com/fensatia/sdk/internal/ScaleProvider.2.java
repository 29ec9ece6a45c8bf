/*
 * Subtype of ScaleSource that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface ScaleProvider
    extends ScaleSource {
}
