package com.fensatia.sdk.internal;

/**
 * Adds to ByteProcessor a read that fills buffer starting at offset.
 */
public interface ChallengeSource extends ByteProcessor {
    int readInto(byte[] buffer, int offset);

    /** The candidates an evaluator checks, in order, for item under key. */
    java.util.List<?> candidates(TransitionGroup.Item item, String key);
}
