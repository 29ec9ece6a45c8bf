/*
 * Carries an RSA private key in Chinese Remainder Theorem form: the modulus and private exponent
 * go to RsaKey, and the public exponent, both primes, both reduced exponents and the coefficient
 * sit in public, mutable fields.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public final class PrimeCandidateInfo extends RsaKey {

    public BigInteger publicExponent;
    public BigInteger primeP;
    public BigInteger primeQ;
    /**
     * As filled in by generatePrimePair this is d mod (p - 1), and exponentQ is d mod (q - 1),
     * with p the larger prime.
     */
    public BigInteger exponentP;
    public BigInteger exponentQ;
    public BigInteger crtCoefficient;

    public PrimeCandidateInfo(BigInteger modulus,
                              BigInteger publicExponent,
                              BigInteger privateExponent,
                              BigInteger primeP,
                              BigInteger primeQ,
                              BigInteger exponentP,
                              BigInteger exponentQ,
                              BigInteger crtCoefficient
    ) {
        // generatePrimePair builds its public key with false and this private form with true.
        super(true, modulus, privateExponent);
        this.publicExponent = publicExponent;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.exponentP = exponentP;
        this.exponentQ = exponentQ;
        this.crtCoefficient = crtCoefficient;
    }
}
