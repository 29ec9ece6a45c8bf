/*
 * Defines a factory that builds an Encoder for a subscriber id, passing a force flag to each
 * implementation.
 */
package com.fensatia.sdk.internal;

public interface EncoderFactory {
    Encoder create(int subscriberId, boolean force);
}
