/*
 * Holds prime group parameters (prime, generator, cofactor, bit length and validation) as a value
 * object. Equality depends only on prime, generator and cofactor.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

import app.guard.StringLookup;

public class PrimeParameters implements ParameterSet {
    /**
     * Rejects an l greater than the bit length of p unless the looked-up flag is set. For a
     * 2048-bit p, an l of 3000 throws, while 2048 or less is accepted. The order argument is
     * stored as cofactor.
     */
    public PrimeParameters(BigInteger p, BigInteger g, BigInteger order, int l, Validation validation) {
        if (l > p.bitLength() && !Flags.isSet(StringLookup.lookup(80))) {
            throw new IllegalArgumentException("unsafe p value so small specific l required");
        } else {
            this.generator = g;
            this.prime = p;
            this.cofactor = order;
            this.bitLength = l;
            this.counter = 0;
            this.cache = null;
            this.validation = validation;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // cofactor may be null on either side, and two nulls count as equal. prime and generator
        // are dereferenced directly, so they must be non-null.
        if (!(obj instanceof PrimeParameters)) {
            return false;
        } else {
            PrimeParameters other = (PrimeParameters)obj;
            if (this.cofactor != null) {
                if (!this.cofactor.equals(other.cofactor)) {
                    return false;
                }
            } else if (other.cofactor != null) {
                return false;
            }

            return other.prime.equals(this.prime) && other.generator.equals(this.generator);
        }
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, with a null cofactor contributing 0, so equal
        // objects produce equal hashes.
        return this.prime.hashCode() ^ this.generator.hashCode() ^ (this.cofactor != null ? this.cofactor.hashCode() : 0);
    }

    private BigInteger cofactor;
    private BigInteger prime;
    private BigInteger generator;
    private int bitLength;
    private int counter;
    private BigInteger cache;
    private Validation validation;
}
