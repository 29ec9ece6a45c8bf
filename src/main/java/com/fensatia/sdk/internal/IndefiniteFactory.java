/*
 * Holds shared empty instances and chooses between them and new sequences.
 */
package com.fensatia.sdk.internal;

final class IndefiniteFactory {
    static final IndefiniteSequence defaultInstance = new IndefiniteSequence();
    static final IndefiniteSet defaultNavigation = new IndefiniteSet();

    public static IndefiniteSequence of(ElementVector vector) {
        // An empty vector maps to the shared defaultInstance, so no object is created; any element
        // at all gives a fresh IndefiniteSequence.
        return vector.toArray().length > 0 ? new IndefiniteSequence(vector) : defaultInstance;
    }
}
