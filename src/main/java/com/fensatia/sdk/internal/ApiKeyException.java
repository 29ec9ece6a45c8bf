/*
 * Checked exception that carries a message and, optionally, an underlying cause.
 */
package com.fensatia.sdk.internal;

final class ApiKeyException extends Exception {

    public ApiKeyException(String str) {
        super(str);
    }

    public ApiKeyException(String str, Exception exc) {
        super(str, exc);
    }
}
