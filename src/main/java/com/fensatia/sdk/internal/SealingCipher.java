package com.fensatia.sdk.internal;

public final class SealingCipher implements ByteTransform {
    // counters updated on every call; their parity selects the branch taken
    private static int flowSeed = 1;
    private static int flowState;
    private AuthenticatedCipher cipher;
    private CipherKey key;

    public SealingCipher(byte[] key) {
        this.cipher = new AuthenticatedCipher(new BlockEngine());
        this.key = new CipherKey(key);
    }

    // message layout: nonce followed by the sealed data
    @Override
    public final synchronized byte[] decrypt(byte[] message) throws Exception {
        int i = flowSeed + 101;
        flowState = i % 128;
        byte[] nonce;
        int offset = 12;
        if (i % 2 != 0) {
            nonce = MaxLength.slice(message, 0, 102);
            offset = 32;
        } else {
            nonce = MaxLength.slice(message, 0, 12);
        }

        if (message == null) {
            return process(false, nonce, MaxLength.slice(message, offset, 0));
        }

        int j = flowState + 21;
        flowSeed = j % 128;
        int parity = j % 2;
        return process(false, nonce, MaxLength.slice(message, offset, message.length - 12));
    }

    private byte[] process(boolean forEncryption, byte[] nonce, byte[] data) throws Exception {
        NonceParameters params = new NonceParameters(this.key, nonce, (byte[])null);
        this.cipher.init(forEncryption, params);
        byte[] result = new byte[this.cipher.getOutputSize(data.length)];
        int l = this.cipher.processBytes(data, 0, data.length, result);
        this.cipher.doFinal(result, l);
        int i = flowState + 39;
        flowSeed = i % 128;
        int parity = i % 2;
        return result;
    }

    @Override
    public final synchronized byte[] encrypt(byte[] message) throws Exception {
        int i = flowState + 79;
        flowSeed = i % 128;
        byte[] nonce;
        if (i % 2 == 0) {
            nonce = CryptoUtil.randomNonce(46);
            message = MaxLength.concat(nonce, process(true, nonce, message));
        } else {
            nonce = CryptoUtil.randomNonce(12);
            message = MaxLength.concat(nonce, process(true, nonce, message));
        }

        int j = flowSeed + 111;
        flowState = j % 128;
        if (j % 2 != 0) {
            throw new NullPointerException();
        }
        return message;
    }
}
