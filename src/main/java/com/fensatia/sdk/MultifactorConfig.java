/*
 * Holds the fingerprint policy setting, with FINGERPRINT_ONLY as the interface's default constant.
 */
package com.fensatia.sdk;

public interface MultifactorConfig {

    enum FingerprintPolicy {
        FINGERPRINT_ONLY(1),
        ALLOW_FALLBACK(2);

        private final int code;

        FingerprintPolicy(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        /**
         * Scans the constants linearly: fromCode(1) gives FINGERPRINT_ONLY and fromCode(2) gives
         * ALLOW_FALLBACK. Any other code, such as 0, throws IllegalArgumentException instead of
         * returning null.
         */
        public static FingerprintPolicy fromCode(int code) {
            for (FingerprintPolicy policy : FingerprintPolicy.values()) {
                if (policy.getCode() == code) {
                    return policy;
                }
            }

            throw new IllegalArgumentException("Invalid fingerprint policy code");
        }
    }

    FingerprintPolicy DEFAULT_FINGERPRINT_POLICY = FingerprintPolicy.FINGERPRINT_ONLY;

    void setFingerprintPolicy(FingerprintPolicy fingerprintPolicy);

    FingerprintPolicy getFingerprintPolicy();
}
