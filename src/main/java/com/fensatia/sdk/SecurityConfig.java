package com.fensatia.sdk;

public interface SecurityConfig {
    /**
     * Set the safety net API key.
     *
     * @param safetyNetApiKey The Google SafetyNet API key.
     */
    void setSafetyNetApiKey(String safetyNetApiKey);

    String getSafetyNetApiKey();

    /**
     * Pairs with isLegacyRootCheckingEnabled below, and is separate from the SafetyNet key
     * setting.
     */
    void setLegacyRootCheckingEnabled(boolean legacyRootCheckingEnabled);

    boolean isLegacyRootCheckingEnabled();
}
