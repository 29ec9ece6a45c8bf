package com.fensatia.sdk.internal;

import com.fensatia.sdk.MultifactorConfig;

/**
 * The fingerprint policy, kept sealed by a data cipher.
 */
public final class StoredFingerprintPolicy implements MultifactorConfig {

    static final String NAME = "fingerprint_policy";

    private final KeyStoreAccess access;
    private final DataCipher cipher;

    StoredFingerprintPolicy(KeyStoreAccess access, DataCipher cipher) {
        this.access = access;
        this.cipher = cipher;
    }

    @Override
    public void setFingerprintPolicy(FingerprintPolicy policy) {
        try {
            access.put(NAME, cipher.encrypt(new byte[]{(byte) policy.getCode()}));
        } catch (StorageException e) {
            SdkLog.log(android.util.Log.ERROR, "fingerprint policy not stored");
        }
    }

    @Override
    public FingerprintPolicy getFingerprintPolicy() {
        byte[] sealed = access.get(NAME);
        if (sealed == null) {
            return DEFAULT_FINGERPRINT_POLICY;
        }
        try {
            return FingerprintPolicy.fromCode(cipher.decrypt(sealed)[0]);
        } catch (StorageException e) {
            return DEFAULT_FINGERPRINT_POLICY;
        }
    }
}
