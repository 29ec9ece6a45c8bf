package com.fensatia.sdk.internal;

/**
 * The device and app properties a handshake request sends (HandshakeHelper.values), under the request's
 * keys: getAuthId app_version, getChallenge app_type, valueOf app_language, AppMultifactor device_make,
 * values device_model, getText os_type, getTitle os_version, getId os_privilege, getButtons
 * biometric_enrolment_status, AuthCategory app_attestation_capability, getCategory android_fingerprint,
 * Auth app_multifactor, getTimestamp supported_feature_version, getNameValues secure_data_key,
 * getServiceId device_unix_time.
 */
public final class HandshakeProperties {
    public String getAuthId;
    public String getChallenge;
    public String valueOf;
    public String AppMultifactor;
    public String values;
    public String getText;
    public String getTitle;
    public String getId;
    public String getButtons;
    public String AuthCategory;
    public boolean getCategory;
    public String Auth;
    public String getTimestamp;
    public String getNameValues;
    public long getServiceId;
}
