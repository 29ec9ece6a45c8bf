package com.fensatia.sdk.internal;

import com.fensatia.sdk.Config;
import com.fensatia.sdk.MultifactorConfig;
import com.fensatia.sdk.SecurityConfig;

/**
 * The SDK's settings the app may change: access point, multifactor capabilities and the security
 * options.
 */
final class SdkConfig implements Config, SecurityConfig {

    private volatile String appMultifactorCapabilities;
    private volatile String safetyNetApiKey;
    private volatile boolean legacyRootCheckingEnabled;

    @Override
    public void setAccessPoint(String accessPoint) {
        AppIdentity identity = AppIdentity.current();
        if (identity != null) {
            AppIdentity.invoke(new Object[]{identity, accessPoint}, 3, 4, 0);
        }
    }

    @Override
    public void setAppMultifactorCapabilities(String authenticationCapabilities) {
        appMultifactorCapabilities = authenticationCapabilities;
    }

    String getAppMultifactorCapabilities() {
        return appMultifactorCapabilities;
    }

    @Deprecated
    @Override
    public void setGoogleCloudMessagingId(String registrationId) {
        SdkLog.log(android.util.Log.WARN, "setGoogleCloudMessagingId is no longer used");
    }

    @Override
    public SecurityConfig getSecurityConfig() {
        return this;
    }

    @Override
    public MultifactorConfig getMultifactorConfig() {
        return MultifactorConfigImpl.instance();
    }

    @Override
    public void setSafetyNetApiKey(String safetyNetApiKey) {
        this.safetyNetApiKey = safetyNetApiKey;
    }

    @Override
    public String getSafetyNetApiKey() {
        return safetyNetApiKey;
    }

    @Override
    public void setLegacyRootCheckingEnabled(boolean legacyRootCheckingEnabled) {
        this.legacyRootCheckingEnabled = legacyRootCheckingEnabled;
    }

    @Override
    public boolean isLegacyRootCheckingEnabled() {
        return legacyRootCheckingEnabled;
    }
}
