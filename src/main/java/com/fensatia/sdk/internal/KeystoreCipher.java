package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM over a key: the output is the 12-byte IV followed by the sealed data.
 */
public class KeystoreCipher implements DataCipher {

    private final Key key;

    public KeystoreCipher(Key key) {
        this.key = key;
    }

    Key key() {
        return key;
    }

    @Override
    public byte[] encrypt(byte[] data) throws StorageException {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data);
            return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
        } catch (Exception e) {
            throw new StorageException("encrypt failed", e);
        }
    }

    @Override
    public byte[] decrypt(byte[] data) throws StorageException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (Exception e) {
            throw new StorageException("decrypt failed", e);
        }
    }

    /** The key's raw bytes, where the key can be exported. */
    public byte[] getEncoded() {
        return key.getEncoded();
    }
}
