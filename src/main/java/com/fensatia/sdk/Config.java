/*
 * Setters for the access point and multifactor capabilities, plus accessors for the nested
 * security and multifactor configurations.
 */
package com.fensatia.sdk;

import androidx.annotation.Size;

public interface Config {
    void setAccessPoint(@Size(36) String accessPoint);

    void setAppMultifactorCapabilities(final String authenticationCapabilities);

    @Deprecated
    void setGoogleCloudMessagingId(final String registrationId);

    SecurityConfig getSecurityConfig();

    MultifactorConfig getMultifactorConfig();
}
