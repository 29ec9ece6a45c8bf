/*
 * Adds no members of its own; it only extends ExtendedSource under another type name.
 */
package com.fensatia.sdk.internal;

public interface ExtendedSink extends ExtendedSource {
}
