package com.fensatia.sdk.internal;

/**
 * Keeps the current connection; null until one is set.
 */
public interface ConnectionStore {
    Connection getConnection();

    void setConnection(Connection connection);

    boolean hasConnection();
}
