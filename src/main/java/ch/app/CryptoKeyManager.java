/*
 * Creates and decodes keys for KeyManager2 using JCA engines built once in the constructor. One
 * asymmetric algorithm, named by L.a(3167), drives both the KeyFactory and the KeyPairGenerator,
 * which is sized from CryptoSettings. An AES KeyGenerator, sized by the settings' cipher key size,
 * makes secret keys. Decoding turns X.509 bytes into a public key and PKCS#8 bytes into a private
 * key. Null or empty input is rejected, and spec failures are wrapped in WrappedResponseError.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.inject.Inject;

import app.guard.L;

public class CryptoKeyManager implements KeyManager2 {
    public final KeyGenerator keyGenerator;
    public final KeyPairGenerator keyPairGenerator;
    public final KeyFactory keyFactory;

    @Inject
    public CryptoKeyManager(@NonNull CryptoSettings settings) {
        // One algorithm name serves both the factory and the pair generator, so decoded keys and
        // generated pairs are of the same type.
        final String keyType = L.a(3167);
        try {
            keyFactory = KeyFactory.getInstance(keyType);

            keyPairGenerator = KeyPairGenerator.getInstance(keyType);

            keyPairGenerator.initialize(settings.getAsymmetricKeySize());

            keyGenerator = KeyGenerator.getInstance("AES");

            keyGenerator.init(settings.getCipherKeySize());
        } catch (NoSuchAlgorithmException e) {
            // Construction fails outright when the platform lacks an algorithm, so any instance
            // that exists holds all three engines.
            throw new IllegalStateException("No algorithm", e);
        }
    }

    @Override
    public SecretKey getSecretKey() {
        // Each call returns a new AES key of the configured size; nothing is cached.
        return keyGenerator.generateKey();
    }

    @Override
    public PublicKey decodePublicKey(byte[] encoded) {
        X509EncodedKeySpec keySpec;

        // Null or zero-length input throws IllegalArgumentException before any parsing.
        if (encoded == null || encoded.length == 0)
            throw new IllegalArgumentException();

        keySpec = new X509EncodedKeySpec(encoded);

        try {
            return keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            // Malformed bytes surface as the unchecked WrappedResponseError instead of the checked
            // InvalidKeySpecException.
            throw new WrappedException2.WrappedResponseError(e);
        }
    }

    @Override
    public KeyPair generateKeyPair() {
        return keyPairGenerator.genKeyPair();
    }

    @Override
    public PrivateKey decodePrivateKey(byte[] encoded) {
        PKCS8EncodedKeySpec keySpec;

        if (encoded == null || encoded.length == 0)
            throw new IllegalArgumentException();

        keySpec = new PKCS8EncodedKeySpec(encoded);

        try {
            return keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new WrappedException2.WrappedResponseError(e);
        }
    }
}
