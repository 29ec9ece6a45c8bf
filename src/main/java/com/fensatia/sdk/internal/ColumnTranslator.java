package com.fensatia.sdk.internal;

/**
 * Translates column values on their way into and out of the database (SqlHelper keeps the active
 * one; DefaultTranslator passes values through).
 */
public interface ColumnTranslator {
    byte[] encode(byte[] data) throws Exception;

    byte[] decode(byte[] data) throws Exception;
}
