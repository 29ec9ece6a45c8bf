package com.fensatia.sdk.internal;

import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a key given as raw bytes.
 */
public final class RawKeyCipher extends KeystoreCipher {

    public RawKeyCipher(byte[] key) {
        super(new SecretKeySpec(key, "AES"));
    }
}
