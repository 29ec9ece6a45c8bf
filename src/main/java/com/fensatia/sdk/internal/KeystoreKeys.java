package com.fensatia.sdk.internal;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * The SDK's AES key in the Android keystore, made on first use.
 */
public final class KeystoreKeys {

    static final String PROVIDER = "AndroidKeyStore";
    private static final String ALIAS = "transakt_data";

    private KeystoreKeys() {
    }

    public static boolean exists() {
        if (!PlatformFeatures.hasProvider()) {
            return false;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(PROVIDER);
            keyStore.load(null);
            return keyStore.containsAlias(ALIAS);
        } catch (Exception e) {
            return false;
        }
    }

    public static Key load() {
        try {
            KeyStore keyStore = KeyStore.getInstance(PROVIDER);
            keyStore.load(null);
            if (!keyStore.containsAlias(ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER);
                generator.init(new KeyGenParameterSpec.Builder(ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build());
                return generator.generateKey();
            }
            return keyStore.getKey(ALIAS, null);
        } catch (Exception e) {
            throw new IllegalStateException("keystore key unavailable", e);
        }
    }
}
