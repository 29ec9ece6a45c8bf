/*
 * Keeps one lazily created MultifactorConfig whose only state is a fingerprint policy. The policy
 * is set to the interface's DEFAULT_FINGERPRINT_POLICY when the instance is built and replaced
 * through setFingerprintPolicy. Each method steps the static counters counterA and counterB modulo
 * 128 and branches on the parity of the new value.
 */
package com.fensatia.sdk.internal;

// Configuration singleton.
final class MultifactorConfigImpl implements com.fensatia.sdk.MultifactorConfig {

    /**
     * Set by the first instance() call that finds it null, and reused by later calls.
     */
    private static com.fensatia.sdk.MultifactorConfig instance;
    private com.fensatia.sdk.MultifactorConfig.FingerprintPolicy fingerprintPolicy;
    private static int counterA = 1;
    private static int counterB = 0;

    public static com.fensatia.sdk.MultifactorConfig instance() {
        int i = counterA + 5;
        counterB = i % 128;
        if (i % 2 != 0) {
            com.fensatia.sdk.MultifactorConfig multifactorConfig = instance;
            int i1 = 91 / 0;
            if (multifactorConfig == null) {
                instance = new MultifactorConfigImpl();
            }
        } else if (instance == null) {
            instance = new MultifactorConfigImpl();
        }
        com.fensatia.sdk.MultifactorConfig multifactorConfig2 = instance;
        int i2 = counterB + 51;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return multifactorConfig2;
    }

    /**
     * The constructor is private, so instances come only from instance(), and the policy starts at
     * the interface default.
     */
    private MultifactorConfigImpl() {
        fingerprintPolicy = com.fensatia.sdk.MultifactorConfig.DEFAULT_FINGERPRINT_POLICY;
    }

    @Override
    public com.fensatia.sdk.MultifactorConfig.FingerprintPolicy getFingerprintPolicy() {
        int i = counterA + 33;
        counterB = i % 128;
        int i2 = i % 2;
        com.fensatia.sdk.MultifactorConfig.FingerprintPolicy fingerprintPolicy = this.fingerprintPolicy;
        if (i2 != 0) {
            int i3 = 22 / 0;
        }
        return fingerprintPolicy;
    }

    @Override
    public void setFingerprintPolicy(com.fensatia.sdk.MultifactorConfig.FingerprintPolicy fpPolicy) {
        int i = counterB + 125;
        counterA = i % 128;
        if (i % 2 == 0) {
            this.fingerprintPolicy = fpPolicy;
            int i1 = 19 / 0;
            return;
        }
        this.fingerprintPolicy = fpPolicy;
    }
}
