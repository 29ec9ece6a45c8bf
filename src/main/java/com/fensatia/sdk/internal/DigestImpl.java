package com.fensatia.sdk.internal;

import java.security.MessageDigest;

/**
 * SHA-1, the hash of the OATH codes.
 */
public final class DigestImpl implements Digest, Copyable {

    private MessageDigest digest;

    public DigestImpl() {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private DigestImpl(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public void reset() {
        digest.reset();
    }

    @Override
    public void update(byte[] in, int offset, int length) {
        digest.update(in, offset, length);
    }

    @Override
    public int doFinal(byte[] out, int offset) {
        byte[] result = digest.digest();
        System.arraycopy(result, 0, out, offset, result.length);
        return result.length;
    }

    @Override
    public int getDigestSize() {
        return digest.getDigestLength();
    }

    @Override
    public Copyable copy() {
        try {
            return new DigestImpl((MessageDigest) digest.clone());
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void restore(Copyable other) {
        try {
            digest = (MessageDigest) ((DigestImpl) other).digest.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
