/*
 * Wraps and unwraps AES content keys through a KeyWrapper, passing it bytes freshly taken from the
 * ByteSource on each call. handlesAlg tells callers whether a JWE alg value belongs to this
 * helper.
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

/**
 * Wraps and unwraps symmetric keys with a {@link KeyWrapper}.
 */
public final class KeyWrapHelper {
    private final ByteSource byteSource;
    private final KeyWrapper keyWrapper;

    public KeyWrapHelper(ByteSource byteSource, KeyWrapper keyWrapper) {
        this.byteSource = byteSource;
        this.keyWrapper = keyWrapper;
    }

    public static boolean handlesAlg(String input) {
        // Comparing with equals on the looked-up string means a null input simply gives false.
        return StringLookup.lookup(4458).equals(input);
    }

    public final byte[] wrapKey(SecretKey secretKey) throws CryptoException {
        return keyWrapper.wrap(byteSource.bytes(), secretKey.getEncoded());
    }

    public final SecretKey unwrapKey(byte[] keyEncryptionKey) throws CryptoException, KeyLengthException, NoSuchPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidParameterSpecException {
        // The argument is the encrypted key from the token; the recovered bytes become an AES key
        // spec as they are, with no length check here.
        byte[] cekBytes = keyWrapper.unwrap(byteSource.bytes(), keyEncryptionKey);

        SecretKey secretKey = new SecretKeySpec(cekBytes, "AES");

        return secretKey;
    }
}
