package com.fensatia.sdk.internal;

/**
 * The type of an output that writes values prefixed by their type tag (TypedOutputStream).
 */
public interface TypedDataOutput {
}
