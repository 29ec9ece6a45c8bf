package com.fensatia.sdk.internal;

/**
 * Shares its simple name with com.fensatia.sdk.Error, so code here spells that one out in full.
 */
public interface Error {
    byte[] sign(byte[] connectionContext) throws Exception;

    byte[] verify(byte[] signature) throws Exception;
}
