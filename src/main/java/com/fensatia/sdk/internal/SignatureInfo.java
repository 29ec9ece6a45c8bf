/*
 * Encodes key material as a sequence: a version integer of 1, the algorithm info, the component
 * with its encoded bytes, the attributes, the public exponent and an optional extra integer.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public class SignatureInfo extends Asn1Object implements KeyStructure {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    private AlgorithmInfo algorithm;
    private KeyComponent childPair;
    private byte[] encoded;
    private AttributeSet attributes;
    private BigInteger publicExponent;
    private BigInteger extra;

    @Override
    public final Asn1Primitive toPrimitive() {
        // Capacity 6 covers the largest case, when extra is present.
        ElementVector indicator = new ElementVector(6);
        indicator.add(new IntegerElement(ONE));
        indicator.add(algorithm);
        indicator.add(new ComponentBytes(childPair, encoded));
        indicator.add(attributes);
        indicator.add(new IntegerElement(publicExponent));
        // When extra is null it is left out entirely, giving five elements instead of six.
        if (extra != null) {
            indicator.add(new IntegerElement(extra));
        }
        return new IndicatorSequence(indicator);
    }
}
