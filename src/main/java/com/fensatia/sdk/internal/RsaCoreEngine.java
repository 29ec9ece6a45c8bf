/*
 * Does the modular exponentiation behind RSA. The caller sets the key and mode directly on the
 * package-visible fields, as BlindedRsaEngine.init does. Both block-size methods read the same
 * fields, so the fields must be set before any call.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

final class RsaCoreEngine {
    boolean forPrivateKey;
    RsaKey key;

    public RsaCoreEngine() {}

    public final BigInteger process(BigInteger value) {
        if (this.key instanceof PrimeCandidateInfo) {
            // CRT form of the private key operation
            PrimeCandidateInfo p = (PrimeCandidateInfo) this.key;
            BigInteger n = p.primeP;
            BigInteger n2 = p.primeQ;
            BigInteger n3 = p.exponentP;
            BigInteger n4 = p.exponentQ;
            BigInteger n5 = p.crtCoefficient;
            BigInteger bigInteger = value.remainder(n).modPow(n3, n);
            BigInteger bigInteger2 = value.remainder(n2).modPow(n4, n2);
            // Garner recombination: h = (m1 − m2)·qInv mod p, then result = m2 + h·q. For example,
            // p=5, q=3, m1=2, m2=1 and qInv=2 give h=2 and result 7, which is 2 mod 5 and 1 mod 3.
            bigInteger = bigInteger.subtract(bigInteger2).multiply(n5).mod(n).multiply(n2).add(bigInteger2);
            return bigInteger;
        } else {
            return value.modPow(this.key.exponent, this.key.modulus);
        }
    }

    public final int getOutputBlockSize() {
        // The width is rounded up to whole bytes, so a 2047-bit modulus still gives (2047+7)/8 =
        // 256 bytes, and 255 in the shorter direction.
        return this.forPrivateKey ? (this.key.modulus.bitLength() + 7) / 8
        : (this.key.modulus.bitLength() + 7) / 8 - 1;
    }

    public final int getInputBlockSize() {
        return this.forPrivateKey ? (this.key.modulus.bitLength() + 7) / 8 - 1
        : (this.key.modulus.bitLength() + 7) / 8;
    }
}
