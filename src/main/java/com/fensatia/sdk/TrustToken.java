/*
 * Pairs a token string with the scope it belongs to.
 */
package com.fensatia.sdk;

public interface TrustToken {
    String getToken();

    String getScope();
}
