package com.fensatia.sdk.internal;

import com.fensatia.sdk.Info;
import com.fensatia.sdk.SecurityConfig;

/**
 * The SDK's version and the OS privilege the device integrity check last found.
 */
public final class SdkInfo implements Info {

    public static final String VERSION = "3.9.2";

    private final AppIdentity identity;
    private final SecurityConfig securityConfig;

    public SdkInfo(AppIdentity identity, SecurityConfig securityConfig) {
        this.identity = identity;
        this.securityConfig = securityConfig;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    @Override
    public OsPrivilege getOsPrivilege() {
        return DeviceIntegrity.lastRooted() ? OsPrivilege.ROOT : OsPrivilege.DEFAULT;
    }
}
