package com.fensatia.sdk;

/**
 * Basic pin properties
 */
public interface PinProperties {

    /**
     * A single fixed length, unlike the minimum and maximum pair in PinConstraints.
     */
    int getLength();
}
