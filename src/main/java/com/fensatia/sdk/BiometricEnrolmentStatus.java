package com.fensatia.sdk;

/**
 * Whether biometrics are enrolled on the device and still valid for the SDK's keys.
 */
public enum BiometricEnrolmentStatus {
    NO_BIOMETRICS, INVALID, VALID
}
