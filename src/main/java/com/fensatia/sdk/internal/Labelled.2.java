package com.fensatia.sdk.internal;

/**
 * Single accessor for a string label.
 */
public interface Labelled {
    String getLabel();
}
