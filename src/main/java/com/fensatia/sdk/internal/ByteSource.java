/*
 * Marker interface adding nothing to ValueSource; it only narrows the type.
 */
package com.fensatia.sdk.internal;

public interface ByteSource extends ValueSource {}
