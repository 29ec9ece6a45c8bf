package com.fensatia.sdk.internal;

import java.math.BigInteger;

public class RsaKey implements SignerParameters {
    public final boolean flag;
    public final BigInteger modulus;
    public final BigInteger exponent;

    public RsaKey(boolean flag, BigInteger modulus, BigInteger exponent) {
        this.flag = flag;
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
