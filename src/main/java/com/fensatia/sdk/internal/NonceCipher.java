/*
 * Adds a random prefix to KeyedCipher output. encrypt draws as many random bytes as the key is
 * long, passes them with the key and plaintext to KeyedCipher.process, and prepends them to the
 * result. decrypt splits that prefix off and passes it, with the remaining bytes, to the same call
 * with the mode flag false. The prefix length therefore always equals the key length.
 */
package com.fensatia.sdk.internal;

public final class NonceCipher implements CipherTransform {
    protected byte[] key;


    @Override
    public final byte[] decrypt(byte[] value) throws InvalidLengthException,
                                                     IllegalStateException,
                                                     BadCipherTextException {
        return KeyedCipher.process(false, this.key,
                         ByteArrays.copyRange(value, 0,
                                                this.key.length),
                         ByteArrays.copyRange(value, this.key.length,
                                                value != null ?
                                                value.length -
                                                this.key.length :
                                                0));
    }

    @Override
    public final byte[] encrypt(byte[] value) throws InvalidLengthException,
                                                     IllegalStateException,
                                                     BadCipherTextException {
        // A fresh prefix is drawn on every call, so encrypting the same value twice gives
        // different output.
        byte[] r = RandomSource.randomBytes(this.key.length);
        return ByteArrays.concat(r, KeyedCipher.process(true, this.key, r, value));
    }

    public NonceCipher(byte[] key) {
        this.key = key;
    }

}
