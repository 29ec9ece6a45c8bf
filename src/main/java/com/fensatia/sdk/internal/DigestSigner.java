package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * RSA signature with PKCS#1 v1.5 padding over a SHA-256 DigestInfo (sha256WithRSAEncryption), on
 * the SDK's blinded RSA engine.
 */
public final class DigestSigner implements Signer {
    private static final String SHA256 = "2.16.840.1.101.3.4.2.1";

    private final Digest digest;
    private final BlindedRsaEngine engine = new BlindedRsaEngine();
    private RsaKey key;

    public DigestSigner(Digest digest) {
        this.digest = digest;
    }

    @Override
    public void init(boolean forSigning, SignerParameters parameters) {
        engine.init(forSigning, parameters);
        key = ((KeyParameters) parameters).key;
        digest.reset();
    }

    @Override
    public void update(byte[] input, int length) {
        digest.update(input, 0, length);
    }

    @Override
    public byte[] sign() throws IOException {
        byte[] block = encodedBlock();
        return engine.processBlock(block, 0, block.length);
    }

    @Override
    public boolean verify(byte[] signature) {
        try {
            byte[] block = encodedBlock();
            return Arrays.equals(block, toBytes(new BigInteger(1, engine.processBlock(signature, 0, signature.length)), block.length));
        } catch (IOException | IllegalArgumentException | InvalidLengthException e) {
            return false;
        }
    }

    /** 00 01 FF..FF 00 DigestInfo, as long as the modulus. */
    private byte[] encodedBlock() throws IOException {
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        ByteArrayOutputStream algorithm = new ByteArrayOutputStream();
        DerOutputStream out = new DerOutputStream(algorithm);
        out.writeObjectIdentifier(SHA256);
        out.write(5);
        out.writeLength(0);
        byte[] info = DerEncoder.encode(48, ByteArrays.concat(DerEncoder.encode(48, algorithm.toByteArray()), DerEncoder.encode(4, hash)));
        int size = (key.modulus.bitLength() + 7) / 8;
        if (info.length + 11 > size) {
            throw new IllegalArgumentException("key too small");
        }
        byte[] block = new byte[size];
        Arrays.fill(block, 2, size - info.length - 1, (byte) 0xFF);
        block[1] = 1;
        System.arraycopy(info, 0, block, size - info.length, info.length);
        return block;
    }

    private static byte[] toBytes(BigInteger value, int size) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[size];
        int length = Math.min(raw.length, size);
        System.arraycopy(raw, raw.length - length, out, size - length, length);
        return out;
    }
}
