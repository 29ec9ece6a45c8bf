package com.fensatia.sdk.internal;

public abstract class KeyGenerationBase {
    public final java.security.SecureRandom random;
    public final int strength;

    protected KeyGenerationBase(java.security.SecureRandom random, int strength) {
        this.random = random;
        this.strength = strength;
    }
}
