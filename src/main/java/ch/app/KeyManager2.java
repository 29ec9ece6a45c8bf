/*
 * Key-handling contract: it returns a secret key, generates key pairs, and rebuilds public or
 * private keys from encoded byte arrays.
 */
package ch.app;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

public interface KeyManager2 {
    SecretKey getSecretKey();

    PublicKey decodePublicKey(byte[] b);

    KeyPair generateKeyPair();

    PrivateKey decodePrivateKey(byte[] b);
}
