package com.fensatia.sdk.internal;

/**
 * Adds an int auth ID to Identifiable.
 */
public interface AuthIdentified extends Identifiable {
    int getAuthId();
}
