/*
 * Runs one complete encryption or decryption of a byte array through a padded, buffered block
 * cipher that is built fresh on each call.
 */
package com.fensatia.sdk.internal;

public class BlockCipherHelper {

    public static byte[] process(boolean forEncryption, byte[] key, byte[] iv, byte[] plaintext) throws InvalidLengthException,
            IllegalStateException, CipherFailureException {
        BufferedCipher engine = new PaddedBufferedCipher(new BlockCipherMode(new BlockCipherEngine()), new Padding());
        engine.init(forEncryption, new CipherKeyWithIv(new CipherKey(key), iv));
        byte[] output = new byte[engine.getOutputSize(plaintext.length)];
        int off = engine.processBytes(plaintext, 0, plaintext.length, output);
        off += engine.doFinal(output, off);
        // The buffer is sized by getOutputSize, so only the off bytes that processBytes and
        // doFinal actually wrote are kept.
        byte[] result = new byte[off];
        System.arraycopy(output, 0, result, 0, result.length);

        return result;
    }

}
