package com.fensatia.sdk.internal;

/**
 * Declares a transform over byte ranges that reports its block and output sizes and is configured
 * by init with a boolean mode and parameters.
 */
public interface VolatileSource {
    int getOutputSize();

    int getBlockSize();

    byte[] process(byte[] input, int offset, int length) throws TransformException;

    void init(boolean mode, TransformParameters parameters);
}
