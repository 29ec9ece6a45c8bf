package com.fensatia.sdk.internal;

/**
 * The device and app properties a handshake request sends (HandshakeHelper.buildHandshakeRequest), each field
 * named by the request's key it is sent under.
 */
public final class HandshakeProperties {
    public String appVersion;
    public String appType;
    public String appLanguage;
    public String deviceMake;
    public String deviceModel;
    public String osType;
    public String osVersion;
    public String osPrivilege;
    public String biometricEnrolmentStatus;
    public String appAttestationCapability;
    public boolean androidFingerprint;
    public String appMultifactor;
    public String supportedFeatureVersion;
    public String secureDataKey;
    public long deviceUnixTime;
}
