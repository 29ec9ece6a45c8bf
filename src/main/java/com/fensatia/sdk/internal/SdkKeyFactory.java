/*
 * Implements a KeyFactorySpi that builds GeneratedPrivateKey objects from PKCS#8 encodings and
 * GeneratedPublicKey objects from X.509 encodings, first parsing the bytes through the ASN.1
 * helper types. Converting back goes through each key's getEncoded. Only these two key classes are
 * accepted for spec export or translation.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import app.guard.L;

public final class SdkKeyFactory
extends KeyFactorySpi {
    public SdkKeyFactory() {
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Any other KeySpec type falls through to the exception below.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
            try {
                EncodedPrivateKey keyInfo;
                Asn1Object parsed = Asn1Object.fromBytes(encoded);
                // When fromBytes returns null, a null keyInfo is passed on to GeneratedPrivateKey.
                if (parsed != null) {
                    keyInfo = new EncodedPrivateKey(Asn1Sequence.from(parsed));
                } else {
                    keyInfo = null;
                }
                return new GeneratedPrivateKey(keyInfo);
            }
            catch (Exception exception) {
                throw new InvalidKeySpecException(exception.toString());
            }
        }
        throw new InvalidKeySpecException(L.a(1929) + keySpec.getClass() + ".");
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec)keySpec).getEncoded();
            try {
                EncodedPublicKey keyInfo;
                // Unlike the private path, the bytes go straight to Asn1Sequence.from, and a null
                // encoding gives a null keyInfo.
                if (encoded != null) {
                    keyInfo = new EncodedPublicKey(Asn1Sequence.from(encoded));
                } else {
                    keyInfo = null;
                }
                return new GeneratedPublicKey(keyInfo);
            }
            catch (Exception exception) {
                throw new InvalidKeySpecException(exception.toString());
            }
        }
        throw new InvalidKeySpecException("unknown key specification: " + keySpec + ".");
    }

    /**
     * Each key class can be exported only to its matching spec class or a subclass of it; a
     * GeneratedPrivateKey asked for X509EncodedKeySpec, for example, reaches the final exception.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class clazz) throws InvalidKeySpecException {
        if (key instanceof GeneratedPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof GeneratedPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException("unknown key specification: " + clazz + ".");
    }

    /**
     * Only keys of the two classes produced here pass, and they come back as the same instance.
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (!(key instanceof GeneratedPrivateKey) && !(key instanceof GeneratedPublicKey)) {
            throw new InvalidKeyException("unsupported key type");
        }
        return key;
    }
}
