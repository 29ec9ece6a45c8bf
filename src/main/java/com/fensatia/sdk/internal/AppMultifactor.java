/*
 * Pairs an int code with an untyped payload in public, mutable fields that any holder can
 * reassign.
 */
package com.fensatia.sdk.internal;

public final class AppMultifactor {
    public int code;
    public Object payload;

    public AppMultifactor(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
