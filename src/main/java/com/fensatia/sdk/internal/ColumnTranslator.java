package com.fensatia.sdk.internal;

/**
 * Translates column values on their way into and out of the database (SqlHelper keeps the active
 * one; DefaultTranslator passes values through).
 */
public interface ColumnTranslator {
    byte[] sign(byte[] connectionContext) throws Exception;

    byte[] verify(byte[] signature) throws Exception;
}
