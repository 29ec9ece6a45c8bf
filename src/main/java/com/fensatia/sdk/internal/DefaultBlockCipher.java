package com.fensatia.sdk.internal;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES on single 16-byte blocks.
 */
public final class DefaultBlockCipher implements BlockCipher {

    private Cipher cipher;

    @Override
    public void init(boolean encrypt, KeyMaterial key) {
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key.bytes, "AES"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int processBlock(byte[] in, int inOffset, byte[] out, int outOffset) {
        try {
            return cipher.doFinal(in, inOffset, 16, out, outOffset);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
