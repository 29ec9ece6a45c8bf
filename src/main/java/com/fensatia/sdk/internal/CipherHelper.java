/*
 * Wraps a CipherEngine to encrypt and decrypt byte arrays with a SecretKey, passing null for the
 * engine's third argument in both directions.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class CipherHelper {
    /**
     * Only decrypt uses this instance; encrypt goes through the static CipherEngine.encrypt.
     */
    private final CipherEngine engine;

    private static int counter = 1;
    public CipherHelper(CipherEngine engine) {
        this.engine = engine;

    }

    public final byte[] encrypt(SecretKey secretKey, byte[] data) throws EncryptionException, NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, CipherOperationException, InvalidAlgorithmParameterException, InvalidParameterSpecException {
        // The data is wrapped in a DataBlock before encryption, and the engine's bytes are
        // returned unchanged.
        byte[] challenge = CipherEngine.encrypt(secretKey, new DataBlock(data), null);
        int j = lastCounter + 23;
        counter = j % 128;
        int parity = j % 2;
        return challenge;
    }

    private static int lastCounter = 0;
    public final byte[] decrypt(SecretKey secretKey, byte[] data) throws CipherOperationException {
        int j = counter + 21;
        lastCounter = j % 128;
        int parity = j % 2;
        // Only the output field of the engine's result is returned; anything else it carries is
        // dropped.
        byte[] value = this.engine.decrypt(secretKey, data, null).output;
        if (parity != 0) {
            throw null;
        }
        return value;
    }
}
