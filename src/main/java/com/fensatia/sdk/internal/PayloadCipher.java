package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * One-step byte transform. Implementations may throw any of the listed JCA exceptions, and callers
 * must catch or propagate all of them.
 */
public interface PayloadCipher {

    /**
     * Transforms the provided {@code bytes}, returning the transformed byte array.
     *
     * @param bytes input bytes to transform
     * @return the transformed byte array
     */
    byte[] transform(byte[] bytes) throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidParameterSpecException;
}
