package com.fensatia.sdk;

/**
 * Exposes a multifactor request as an id and challenge string pair.
 */
public interface AppMultifactor {

    /**
     * Get the authentication id
     */
    String getAuthId();

    /**
     * Get the returned challenge
     */
    String getChallenge();
}
