package com.fensatia.sdk;

/**
 * The second factor an auth asks for before it may be answered.
 */
public enum MultiFactorType {
    NO_MULTI_FACTOR, APP_PIN, BIOMETRIC, APP_MULTI_FACTOR
}
