/*
 * Runs a symmetric cipher over one buffer in a single call. Subclasses supply update, doFinal and
 * outputSize, and process chains them into one allocated output array. Any failure is rethrown as
 * an IOException that carries the direction, IV, algorithm and lengths.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

import app.guard.StringLookup;

abstract class AbstractCipher implements CipherOperation {
    final CipherMode mode;
    final CipherKey key;
    final byte[] iv;

    @Override
    public final byte[] process(final byte[] buf, final int len) throws IOException {

        int n = outputSize(len);
        final byte[] encBuf = new byte[n];

        int l = 0;

        try {
            l = update(buf, len, encBuf);
            // doFinal receives the count that update wrote as its offset, so its bytes follow
            // update's and l becomes the total.
            l += doFinal(encBuf, l);
        } catch (final Exception e) {
            // The key is left out of the message
            String info = "IV: " + ByteFormatter.format(iv) //
                    + " Cipher: " + algorithm() //
                    + " buf length: " + len //
                    + " encBuf length: " + l;
            // The message names the direction and includes the IV and the input and partial output
            // lengths, so failures can be traced.
            throw new IOException("Symmetric " + (mode.encrypting ? StringLookup.get(1265) : "decryption") + " failed: " + e.getMessage() + ". " + info);
        }

        // Only decryption is trimmed: if outputSize gave 32 but doFinal leaves l = 27, bytes 0..26
        // are copied; encryption returns the full array.
        if (mode == CipherMode.DECRYPT && n != l) {
            return Arrays.copyOfRange(encBuf, 0, l);
        } else {
            return encBuf;
        }
    }

    public AbstractCipher(final CipherMode mode, final CipherKey key, final byte[] iv) {
        this.mode = mode;
        this.key = key;
        this.iv = iv;
    }

    public abstract void init();

    public abstract String algorithm();

    public abstract int update(byte[] buf, int len, byte[] encBuf);

    public abstract int doFinal(byte[] encBuf, int l) throws CipherBlockException, IllegalStateException, CipherPaddingException;

    public abstract int outputSize(int len);
}
