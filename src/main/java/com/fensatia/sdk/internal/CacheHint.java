/*
 * Marker interface adding nothing to HintBase; it only narrows the type.
 */
package com.fensatia.sdk.internal;

public interface CacheHint extends HintBase {}
