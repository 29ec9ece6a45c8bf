/*
 * Encrypts and decrypts byte arrays with AES in GCM mode under the one key given to the
 * constructor. Each ciphertext is framed as the cipher-generated IV followed by the ciphertext and
 * tag. Each call to encrypt or decrypt builds a fresh Cipher, initialises it and passes the input
 * to process. process streams the input through a CipherInputStream into an array sized by
 * getOutputSize. The public methods are synchronized per instance, but the static counter fields
 * are shared by all instances.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.guard.StringLookup;

public final class AesGcmCipher implements ByteTransform {
    private static int _MODCON = 1;
    private static int _INDEX = 0;
    private final SecretKey key;

    public AesGcmCipher(SecretKey secretKey) {
        this.key = secretKey;
    }

    private static byte[] process(byte[] data, Cipher cipher) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        InputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, cipher);
        // The returned array always has this length, however many bytes the stream actually
        // yields.
        int outputSize = cipher.getOutputSize(data.length);
        byte[] bArr = new byte[outputSize];
        int i = _INDEX + 111;
        _MODCON = i % 128;
        int i3 = i % 2;
        int i6 = 0;
        // Reads advance the offset by each count until the stream reports end. At that end the
        // cipher runs its final step, which for decryption includes checking the tag.
        while (true) {
            int read = cipherInputStream.read(bArr, i6, outputSize);
            if (read == -1) {
                break;
            }
            i6 += read;
        }
        byteArrayInputStream.close();
        int i9 = _INDEX + 95;
        _MODCON = i9 % 128;
        if (i9 % 2 == 0) {
            throw null;
        }
        return bArr;
    }

    // Input is the 12-byte IV followed by the ciphertext and tag
    @Override
    public final synchronized byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(StringLookup.lookup(1945));
        int i = 0;
        // The first 12 bytes are the nonce and the tag is 128 bits. For example, a 40-byte input
        // splits into a 12-byte IV and 28 bytes of ciphertext plus tag.
        byte[] copyRange = ByteArrays.copyRange(data, 0, 12);
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, this.key, new GCMParameterSpec(128, copyRange));
        if (data != null) {
            int i2 = _MODCON + 31;
            _INDEX = i2 % 128;
            int i3 = i2 % 2;
            // The length after the IV, so the copy below runs from byte 12 to the end.
            i = data.length - 12;
        } else {
            int i2 = _MODCON + 79;
            _INDEX = i2 % 128;
            int i3 = i2 % 2;
        }
        return process(ByteArrays.copyRange(data, 12, i), cipher);
    }

    // Output is the generated IV followed by the ciphertext and tag
    @Override
    public final synchronized byte[] encrypt(byte[] data) throws Exception {
        int i = _INDEX + 43;
        _MODCON = i % 128;
        int i1 = i % 2;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE. With no parameters given, the provider generates the IV,
        // and getIV reads it back so that decrypt can recover it from the front.
        cipher.init(1, this.key);
        byte[] concat = ByteArrays.concat(cipher.getIV(), process(data, cipher));
        int i2 = _MODCON + 61;
        _INDEX = i2 % 128;
        if (i2 % 2 == 0) {
            return concat;
        }
        throw null;
    }
}
