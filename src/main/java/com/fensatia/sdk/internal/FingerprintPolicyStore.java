package com.fensatia.sdk.internal;

import com.fensatia.sdk.MultifactorConfig;

/**
 * The fingerprint policy kept for the SDK (FingerprintPolicyDatabase): the stored one, whether it
 * differs from the configured one, and storing a new one.
 */
public interface FingerprintPolicyStore {
    MultifactorConfig.FingerprintPolicy getFingerprintPolicy();

    boolean hasFingerprintPolicyChanged();

    void setFingerprintPolicy(MultifactorConfig.FingerprintPolicy policy);
}
