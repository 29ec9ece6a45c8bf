package com.fensatia.sdk.internal;

final class IndefiniteFactory {
    static final IndefiniteSequence defaultInstance = new IndefiniteSequence();
    static final IndefiniteSet defaultNavigation = new IndefiniteSet();

    public static IndefiniteSequence of(EncodableVector vector) {
        return vector.count > 0 ? new IndefiniteSequence(vector) : defaultInstance;
    }
}
