/*
 * Generates AES keys and seals or opens byte arrays with an authenticated cipher keyed by the raw
 * key bytes, binding in associated data. The SecureRandom passed to the constructor supplies both
 * the key material and a fresh 12-byte nonce for each seal. seal returns the nonce, ciphertext and
 * tag separately in a SealedData. open rejoins the ciphertext and tag before decrypting, so it
 * must get the same key and associated data that seal used.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.guard.StringLookup;

public final class KeyCipher {
    /**
     * Compares the key's algorithm name with a looked-up name, then checks its encoded length.
     */
    public static boolean isValidKey(SecretKey secretKey) {
        int i = stateValue + 73;
        counter = i % 128;
        int i1 = i % 2;
        if (secretKey.getAlgorithm().equals(StringLookup.lookup(1861))) {
            int i2 = stateValue + 83;
            counter = i2 % 128;
            if (i2 % 2 == 0 ? secretKey.getEncoded().length == 94 : secretKey.getEncoded().length == 32) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests a 256-bit AES key whose bits come from the injected SecureRandom.
     */
    public final SecretKey generateKey() throws NoSuchAlgorithmException {
        int i = counter + 53;
        stateValue = i % 128;
        int i2 = i % 2;
        KeyGenerator instance = KeyGenerator.getInstance("AES");
        instance.init(256, random);
        SecretKey generateKey = instance.generateKey();
        int i3 = stateValue + 95;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw ((NullPointerException) null);
        }
        return generateKey;
    }

    /**
     * Uses the nonce stored in sealedData. associatedData must match what was passed to seal. The
     * ciphertext goes before the tag because the cipher takes them as a single input.
     */
    public static byte[] open(SecretKey secretKey, SealedData sealedData, byte[] associatedData) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidParameterSpecException, CryptoException {
        CipherImpl gi = new CipherImpl(new DirectEncryptionExpression());
        gi.init(false, new AeadParameters(new KeyParameter(secretKey.getEncoded()), sealedData.nonce, associatedData));
        byte[] concat = ByteUtils.concat(sealedData.ciphertext, sealedData.tag);
        byte[] output = new byte[gi.getOutputSize(concat.length)];
        // processBytes returns how many bytes it wrote, so doFinal continues from that offset in
        // the same buffer.
        gi.doFinal(output, gi.processBytes(concat, 0, concat.length, output));
        int i3 = stateValue + 35;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw ((NullPointerException) null);
        }
        return output;
    }

    public final SealedData seal(SecretKey secretKey, byte[] plaintext, byte[] associatedData) throws CryptoException {
        // A new nonce is drawn for every call and returned inside SealedData, since open needs it.
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        CipherImpl gi = new CipherImpl(new DirectEncryptionExpression());
        gi.init(true, new AeadParameters(new KeyParameter(secretKey.getEncoded()), nonce, associatedData));
        byte[] output = new byte[gi.getOutputSize(plaintext.length)];
        int processed = gi.processBytes(plaintext, 0, plaintext.length, output);
        // The last 16 bytes of the output are the authentication tag.
        int updateIndex = processed + gi.doFinal(output, processed) - 16;
        // Splits at the total output length minus 16. For a 20-byte plaintext that produces 36
        // bytes of output, bytes 0 to 19 are the ciphertext and bytes 20 to 35 are the tag.
        byte[] slice = ByteUtils.slice(output, 0, updateIndex);
        byte[] slice2 = ByteUtils.slice(output, updateIndex, 16);
        SealedData sealedData = new SealedData(nonce, slice, slice2);
        int i3 = counter + 107;
        stateValue = i3 % 128;
        int i4 = i3 % 2;
        return sealedData;
    }

    public KeyCipher(SecureRandom secureRandom) {
        this.random = secureRandom;
    }

     private static int counter = 1;
    private static int stateValue = 0;
    /**
     * Shared by generateKey and seal, as the source of both key bytes and nonces.
     */
    private final SecureRandom random;
}
