/*
 * Adds no members; it only groups a message type with its builder.
 */
package com.fensatia.sdk.internal;

public interface RecordOrBuilder extends MessageOrBuilder {}
