/*
 * Decrypts bytes through RsaCipher.decrypt with the private key of the pair from a
 * KeyPairProvider, which is asked for the pair on every call. decrypt returns the plaintext bytes,
 * and createSecretKey wraps the same kind of result as an AES SecretKeySpec. matchesLiteral tests
 * a string against a fixed looked-up value.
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
import javax.crypto.spec.SecretKeySpec;

import app.guard.StringLookup;

public final class PrivateKeyDecryptor implements Decryptor {
    private static int idx;
    private final KeyPairProvider keyPairSource;
    private final RsaCipher cipher;
    private static int counter = 1;

    public PrivateKeyDecryptor(KeyPairProvider source, RsaCipher cipher) {
        this.keyPairSource = source;
        this.cipher = cipher;
    }

    @Override
    public final byte[] decrypt(byte[] data) throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidParameterSpecException {
        int phase = counter + 47;
        idx = phase % 128;
        int parity = phase % 2;
        // Checked exceptions from the cipher reach the caller unchanged.
        byte[] output = RsaCipher.decrypt(this.keyPairSource.getKeyPair().getPrivate(), data);
        phase = counter + 49;
        idx = phase % 128;
        if (phase % 2 != 0) {
            throw null;
        }

        return output;
    }

    public final SecretKey createSecretKey(byte[] data) throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidParameterSpecException {
        byte[] keyData = RsaCipher.decrypt(this.keyPairSource.getKeyPair().getPrivate(), data);
        // The key length is whatever the decryption yields; SecretKeySpec rejects an empty result
        // with IllegalArgumentException.
        SecretKey key = new SecretKeySpec(keyData, "AES");
        int phase = counter + 17;
        idx = phase % 128;
        int parity = phase % 2;
        return key;
    }

    public static boolean matchesLiteral(String literal) {
        int seed = idx + 21;
        counter = seed % 128;
        int phase = seed % 2;
        // A null literal gives false, since equals is called on the looked-up string.
        boolean matches = StringLookup.get(2690).equals(literal);
        seed = counter + 93;
        idx = seed % 128;
        int parity = seed % 2;
        return matches;
    }
}
